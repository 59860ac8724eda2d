/*
 * Lets the user pick a place on an AMap map and hands it back to the caller as a PoiItem extra
 * named "result_data". A one-shot high-accuracy location fix places a marker, zooms in and reverse
 * geocodes the point; the nearby POIs fill the view model's listAddress, which the bottom list
 * shows. When a camera move ends, the reverse geocode runs again at the new centre. Typing in the
 * search box fills the top list with input tips, and tapping a tip runs a keyword POI search that
 * replaces the list and moves the marker. The activity's lifecycle calls are forwarded to the
 * MapView.
 */
package com.welmelia.home.map

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.databinding.ActivityMapBinding
import com.welmelia.home.map.adapter.AddressAdapter
import com.welmelia.map.adapter.AddressTopAdapter

class MapActivity : BaseActivity<MapViewModel>(), AMapLocationListener,
    GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener {
    /**
     * Only reverse geocoding is requested through geoSearch, so this forward-geocode callback is
     * left empty.
     */
    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
    }

    private var inputTips: Inputtips? = null

    /**
     * 1000 is AMap's success code; on any other code, or a result with no POIs, the current list
     * is kept. Each POI is stamped with the address's province, city and district before it is
     * added.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode == 1000) {
            if (result!!.regeocodeAddress.pois.isEmpty()) {
                return
            }
            if (mViewModel.listAddress.isNotEmpty()) {
                mViewModel.listAddress.clear()
            }
            result.regeocodeAddress.pois.forEach {
                it.provinceName = result.regeocodeAddress.province
                it.cityName = result.regeocodeAddress.city
                it.adName = result.regeocodeAddress.district
                mViewModel.listAddress.add(it)
            }
            // The adapter is given the view model's own list, so the positions it reports index
            // straight into listAddress.
            adapter.setNewInstance(mViewModel.listAddress)
        }
    }

    private var locationClientOption: AMapLocationClientOption? = null
    /**
     * Tips from the latest input-tips reply; topAdapter click positions index into this list.
     */
    private val searListAddress = mutableListOf<Tip>()
    private val adapter = AddressAdapter()
    private val topAdapter = AddressTopAdapter()
    private var geoSearch: GeocodeSearch? = null
    private var inputQuery: InputtipsQuery? = null

    override fun createViewModel(): MapViewModel {
        return getActivityViewModel(MapViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_map, mViewModel)
            .addBindParams(BR.adapter, adapter)
            .addBindParams(BR.topAdapter, topAdapter)
    }

    /**
     * addMark and the camera listener both read aMap with !!, so it is assigned first; the map is
     * taken from the binding only once.
     */
    override fun initViews() {
        aMap ?: run {
            aMap = currentBinding.mapView.map
        }
        initLocation()
        this.aMap!!.uiSettings.isZoomGesturesEnabled = false
        this.aMap!!.uiSettings.isMyLocationButtonEnabled = false
        this.geoSearch = GeocodeSearch(this)
        this.geoSearch!!.setOnGeocodeSearchListener(this)
        this.aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener{
            override fun onCameraChange(p0: CameraPosition?) {
            }

            // When a camera move settles, the centre pin bounces and POIs around the new camera
            // target are looked up by reverse geocoding.
            override fun onCameraChangeFinish(p0: CameraPosition?) {
                currentBinding.imageView44.startAnimation(AnimationUtils.loadAnimation(this@MapActivity,R.anim.jump))
                poiSearch(LatLonPoint(p0?.target!!.latitude,p0.target.longitude))
            }

        })
        // A tapped tip is searched by name, the tip list is hidden and the right button goes back
        // to confirm, so pressing it returns the first POI of the new results.
        topAdapter.setClickListener(object : AddressTopAdapter.AddressTopClickListener {
            override fun clickListener(position: Int) {
                poiSearch(searListAddress[position].name)
                mViewModel.topViewShow.set(false)
                mViewModel.rightText.set(getString(R.string.confirm))
            }

        })
        // The tapped POI is put on the intent this activity was started with and returned with
        // RESULT_OK, so the caller's own extras come back alongside "result_data".
        adapter.setItemClickListener(object : AddressAdapter.AddressItemClickListener {
            override fun itemClick(position: Int) {
                val intent = intent
                intent.putExtra("result_data", mViewModel.listAddress[position])
                setResult(RESULT_OK, intent)
                finishPage()
            }

        })
        currentBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Every non-blank change starts a fresh async tips query for the trimmed text and
            // switches the right button to cancel; blank text restores confirm and hides the tips.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().trim().isNotEmpty()) {
                    mViewModel.rightText.set(getString(R.string.cancel))
                    inputQuery = InputtipsQuery(p0.toString().trim(), "1234")
                    inputTips = Inputtips(this@MapActivity, inputQuery)
                    inputTips!!.setInputtipsListener(this@MapActivity)
                    inputTips!!.requestInputtipsAsyn()
                } else {
                    mViewModel.rightText.set(getString(R.string.confirm))
                    mViewModel.topViewShow.set(false)
                }
            }

        })
    }

    override fun getBR(): Int {
        return BR.vm
    }

    override fun createObserver() {
    }

    /**
     * With isOnceLocation set, this handles a single fix: it centres the marker there and lists
     * the POIs around it.
     */
    override fun onLocationChanged(p0: AMapLocation?) {
        addMark(LatLonPoint(p0!!.latitude, p0.longitude))
        poiSearch(LatLonPoint(p0.latitude, p0.longitude))
    }

    private var aMap: AMap? = null

    private var locationClint: AMapLocationClient? = null

    private var marker: Marker? = null

    /**
     * Any previous marker is removed first, so at most one marker is shown; the camera animates to
     * the point at zoom 18 with no tilt or bearing.
     */
    private fun addMark(latLonPoint: LatLonPoint) {
        val options = MarkerOptions()
        options.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    this@MapActivity.resources,
                    R.mipmap.ding_wei_dian
                )
            )
        )
        options.setFlat(true)
        options.position(LatLng(latLonPoint.latitude, latLonPoint.longitude))
        val update = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(latLonPoint.latitude, latLonPoint.longitude), 18F, 0F,
                0F
            )
        )
        marker?.remove()
        marker = aMap!!.addMarker(options)
        aMap!!.animateCamera(update)
    }

    private fun initLocation() {
        // The option is applied before startLocation, so this request uses high accuracy and stops
        // after one fix.
        locationClint = AMapLocationClient(this)
        locationClientOption = AMapLocationClientOption()
        locationClint!!.setLocationListener(this)
        locationClientOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationClientOption!!.isOnceLocation = true
        locationClint!!.setLocationOption(locationClientOption)
        locationClint!!.startLocation()
    }

    /**
     * Keyword search for the first page of up to 30 POIs, with no city or type filter. A non-empty
     * reply replaces listAddress and the list and moves the marker to the first POI; an empty
     * reply leaves everything as it was.
     */
    fun poiSearch(name: String) {
        val query = PoiSearch.Query(name, "", "")
        query.pageSize = 30
        query.pageNum = 0
        val poiSearch = PoiSearch(this@MapActivity, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(item: PoiItem?, p1: Int) {

            }

            override fun onPoiSearched(poiResult: PoiResult?, p1: Int) {
                poiResult!!.run {
                    if (!this.pois.isNullOrEmpty()) {
                        if (mViewModel.listAddress.isNotEmpty()) {
                            mViewModel.listAddress.clear()
                        }
                        mViewModel.listAddress.addAll(this.pois)
                        // The adapter gets the reply's list while listAddress holds a copy of the
                        // same items, so click positions still match.
                        adapter.setNewInstance(this.pois)
                        adapter.notifyDataSetChanged()
                        addMark(
                            LatLonPoint(
                                this.pois.first().latLonPoint.latitude,
                                this.pois.first().latLonPoint.longitude
                            )
                        )
                    }
                }
            }

        })
        poiSearch.searchPOIAsyn()
    }

    /**
     * Reverse geocodes the point within 500 metres; extensions "all" asks for the POI list that
     * onRegeocodeSearched reads, and the reply arrives there through geoSearch's listener.
     */
    private fun poiSearch(ll: LatLonPoint) {
        val query = RegeocodeQuery(
            LatLonPoint(ll.latitude, ll.longitude),
            500f,
            GeocodeSearch.AMAP
        )
        query.extensions = "all"
        geoSearch!!.getFromLocationAsyn(query)
    }

    override fun onGetInputtips(p0: MutableList<Tip>?, p1: Int) {
        // An empty reply hides the top list and keeps the previous tips.
        if (p0.isNullOrEmpty()) {
            mViewModel.topViewShow.set(false)
            return
        }
        if (searListAddress.isNotEmpty()) {
            searListAddress.clear()
        }
        searListAddress.addAll(p0.toList())
        mViewModel.topViewShow.set(true)
        topAdapter.setNewInstance(searListAddress)
        topAdapter.notifyDataSetChanged()
    }

    val currentBinding: ActivityMapBinding
        get() = getBind() as ActivityMapBinding

    /**
     * The MapView is given onCreate with the saved state, matching the onSaveInstanceState
     * forwarding below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentBinding.mapView.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The location client is stopped, unhooked from this activity and destroyed before
        // super.onDestroy; after that the map view is destroyed.
        locationClint?.stopLocation()
        locationClint?.unRegisterLocationListener(this)
        locationClint?.onDestroy()
        locationClint = null
        super.onDestroy()
        currentBinding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        currentBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        currentBinding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        currentBinding.mapView.onSaveInstanceState(outState)
    }
}
