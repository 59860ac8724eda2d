package com.welmelia.message.custom

import io.rong.imkit.conversation.extension.DefaultExtensionConfig

/**
 * The chat input panel's configuration, set by MessageHomeFragment: the kit's default plugin
 * list, to which the Sight module registered beside it adds its own actions.
 */
class MyExtensionConfig : DefaultExtensionConfig()
