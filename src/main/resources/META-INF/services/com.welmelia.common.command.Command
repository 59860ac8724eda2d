com.welmelia.home.commands.CommandCallPhone
