/*
 * Supplies two fixed JSON arrays as starting vote options, each built again through a getter on
 * every access.
 */
package com.welmelia.product.bean

/**
 * Three entries with empty value, img and localPath; the third has visible 1, the first two 0.
 */
val defaultImageAndTextValue: String get() {

    return "[{\"id\":\"1\",\"defaultRes\":1,\"img\":\"\",\"localPath\":\"\",\"itemType\":2,\"value\":\"\",\"title\":\"选项1 *\",\"visible\":0},{\"id\":\"2\",\"defaultRes\":1,\"img\":\"\",\"localPath\":\"\",\"itemType\":2,\"value\":\"\",\"title\":\"选项2 *\",\"visible\":0},{\"id\":\"3\",\"defaultRes\":1,\"img\":\"\",\"localPath\":\"\",\"itemType\":2,\"value\":\"\",\"title\":\"选项3 *\",\"visible\":1}]"
}


/**
 * Same three entries as above, except itemType is 1 instead of 2.
 */
val defaultSingleTextVoteValue: String get() {

    return "[{\"id\":\"1\",\"defaultRes\":1,\"img\":\"\",\"localPath\":\"\",\"itemType\":1,\"value\":\"\",\"title\":\"选项1 *\",\"visible\":0},{\"id\":\"2\",\"defaultRes\":1,\"img\":\"\",\"localPath\":\"\",\"itemType\":1,\"value\":\"\",\"title\":\"选项2 *\",\"visible\":0},{\"id\":\"3\",\"defaultRes\":1,\"img\":\"\",\"localPath\":\"\",\"itemType\":1,\"value\":\"\",\"title\":\"选项3 *\",\"visible\":1}]"
}
