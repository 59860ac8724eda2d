/*
 * Bundles three nullable mutable lists, for system navigations, custom navigation tabs and shop
 * industries, which callers can edit in place.
 */
package com.welmelia.common.model.response

data class HomeDataResponse(
    val sysNavigations: MutableList<SystemNavigationResponse>?,
    val zbCustomNavigations: MutableList<HomeTabNamesResponse>?,
    val shopIndustries: MutableList<ShopIndustriesResponse>?
)
