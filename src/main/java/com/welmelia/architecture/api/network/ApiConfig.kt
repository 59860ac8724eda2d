/*
 * Holds the service base URL and the addresses of web pages as compile-time constants, so they can
 * be used in annotations and inlined at call sites. Each h5 page lives under the hash route
 * /h5/app/#/ on the same host. Most of these end in "?", ready for a query string to be appended.
 * A few end in "/" or with no separator at all, so they are used as they are or extended as a
 * path. One constant points to a separate host.
 */
package com.welmelia.architecture.api.network

interface ApiConfig {

    companion object {

        /**
         * Base address for API calls; it ends in "/" so relative endpoint paths resolve beneath
         * it.
         */
        const val url = "https://api.shop.example/"

        const val h5_url="https://api.shop.example/h5/app/#/"

        const val h5_id_card="https://api.shop.example/h5/app/#/card?"

        const val h5_address_manager="https://api.shop.example/h5/app/#/address/index?"

        const val h5_integral="https://api.shop.example/h5/app/#/integral?"

        const val h5_be_grouper="https://api.shop.example/h5/app/#/webmaster?"

        const val h5_group_kill="https://api.shop.example/h5/app/#/commodity?"

        const val h5_part_job ="https://api.shop.example/h5/app/#/job/Detail?"

        const val h5_integral_shop="https://api.shop.example/h5/app/#/points_mall?"

        const val h5_coupon="https://api.shop.example/h5/app/#/conpou?"

        const val h5_shop="https://api.shop.example/h5/app/#/shop/index?"

        const val h5_invite_friends="https://api.shop.example/h5/app/#/invite_friends?"

        const val h5_mine_assets="https://api.shop.example/h5/app/#/assets?"

        const val h5_topic="https://api.shop.example/h5/app/#/talkDetail?"

        const val h5_product_topic="https://api.shop.example/h5/app/#/topic?"

        const val h5_product_same_city_activity="https://api.shop.example/h5/app/#/set_offline?"

        const val h5_product_manager="https://api.shop.example/h5/app/#/job/releasList?"

        const val h5_product_par_job ="https://api.shop.example/h5/app/#/job/edit?"

        const val h5_product_par_job_type ="https://api.shop.example/h5/app/#/job/edit/type?"

        const val h5_information_manager ="https://api.shop.example/h5/app/#/information_management?"

        const val h5_collect="https://api.shop.example/h5/app/#/collect?"

        const val h5_attention="https://api.shop.example/h5/app/#/attention?"

        /**
         * Ends in "/" rather than "?", so an identifier is appended as a path segment.
         */
        const val h5_local_information_detail="https://api.shop.example/h5/app/#/article/"

        const val h5_goods_detail ="https://api.shop.example/h5/app/#/goodsDetail?"

        /**
         * Has no trailing separator, so it is opened as is.
         */
        const val h5_download_manger = "https://api.shop.example/h5/app/#/down_index"

        const val h5_personal_info = "https://api.shop.example/h5/app/#/personal_center?"

        const val h5_account_destroy = "https://api.shop.example/h5/app/#/logout?"

        const val h5_suggestion = "https://api.shop.example/h5/app/#/feed_back?"

        const val h5_agreement = "https://api.shop.example/h5/app/#/pact?"

        const val h5_message = "https://api.shop.example/h5/app/#/news?"

        const val h5_message_reply = "https://api.shop.example/h5/app/#/reply?"

        const val h5_order_again = "https://api.shop.example/h5/app/#/orderDetail?"

        const val h5_order_evaluate = "https://api.shop.example/h5/app/#/shop/evaluate?"

        /**
         * Same value as h5_product_topic, so both open the same page.
         */
        const val h5_publish_topic = "https://api.shop.example/h5/app/#/topic?"

        const val runner_order_detail = "https://api.shop.example/h5/app/#/errandDetails?"

        /**
         * Base address on a separate host from every other constant here.
         */
        const val wx_service ="https://api.weixin.qq.com/"
    }
}
