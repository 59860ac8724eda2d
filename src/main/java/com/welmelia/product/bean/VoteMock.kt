package com.welmelia.product.bean

/**
 * Three default options: the first two have visible 0 and the third has 1. All use itemType 2.
 */
fun getDefaultImageAndTextValue(): String {

    return "[{\"id\":\"1\",\"defaultRes\":1,\"image\":\"\",\"itemType\":2,\"name\":\"\",\"title\":\"选项1 *\",\"visible\":0},{\"id\":\"2\",\"defaultRes\":1,\"image\":\"\",\"itemType\":2,\"name\":\"\",\"title\":\"选项2 *\",\"visible\":0},{\"id\":\"3\",\"defaultRes\":1,\"image\":\"\",\"itemType\":2,\"name\":\"\",\"title\":\"选项3 *\",\"visible\":1}]"
}


/**
 * Same three options as above, but with itemType 1.
 */
fun getDefaultSingleTextVoteValue(): String {

    return "[{\"id\":\"1\",\"defaultRes\":1,\"image\":\"\",\"itemType\":1,\"name\":\"\",\"title\":\"选项1 *\",\"visible\":0},{\"id\":\"2\",\"defaultRes\":1,\"image\":\"\",\"itemType\":1,\"name\":\"\",\"title\":\"选项2 *\",\"visible\":0},{\"id\":\"3\",\"defaultRes\":1,\"image\":\"\",\"itemType\":1,\"name\":\"\",\"title\":\"选项3 *\",\"visible\":1}]"
}
