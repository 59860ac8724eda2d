com.welmelia.main.commands.CommandFinishPage
com.welmelia.main.commands.CommandShowToast
com.welmelia.home.commands.CommandCallPhone
