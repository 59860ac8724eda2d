com.welmelia.main.commands.CommandFinishPage
com.welmelia.main.commands.CommandShowToast
