/*
 * Lays out and draws the common widgets inside a Robolectric activity. TopicPictureLayoutManager
 * is driven through a small adapter whose count is changed and then laid out again. ArrowTextView
 * is drawn into a bitmap, and WxLoginButton's children are counted.
 */
package com.welmelia.common.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.widget.recyclerview.TopicPictureLayoutManager
import com.welmelia.login.widget.WxLoginButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class CommonWidgetTest {

    /**
     * Built lazily so a test that needs no activity never creates one.
     */
    private val activity: AppCompatActivity by lazy {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * EXACTLY specs force the given size, so the results do not depend on the emulated screen.
     */
    private fun View.layOut(width: Int, height: Int) {
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    /**
     * The count is mutable so one grid can be shown with 2, 5 and then 0 pictures. Each change
     * must be followed by notifyDataSetChanged.
     */
    private class Pictures(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    @Test
    fun topicPicturesAreLaidOutInAGrid() {
        val pictures = Pictures(2)
        val grid = RecyclerView(activity).apply {
            layoutManager = TopicPictureLayoutManager()
            adapter = pictures
        }
        activity.setContentView(grid)
        grid.layOut(1080, 1920)
        val cell = DisplayUtil.dp2Px(120f).toInt()
        // Two pictures are each 120 dp wide.
        assertEquals(listOf(cell, cell), (0 until grid.childCount).map { grid.getChildAt(it).width })

        // five pictures in rows of three: the second row starts at the left edge again
        pictures.count = 5
        pictures.notifyDataSetChanged()
        grid.layOut(1080, 1920)
        // With five pictures each is 83 dp wide.
        val small = DisplayUtil.dp2Px(83f).toInt()
        val fourth = grid.getChildAt(3)
        // Index 3, the fourth picture, opens the second row at x = 0.
        assertEquals(0, fourth.left)
        assertEquals(small, fourth.width)
        // The fifth picture lines up under the second, so the columns hold across rows.
        assertEquals(grid.getChildAt(1).left, grid.getChildAt(4).left)

        // emptied, it shows no picture
        pictures.count = 0
        pictures.notifyDataSetChanged()
        grid.layOut(1080, 1920)
        assertEquals(0, grid.childCount)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theArrowIsDrawnWithoutABackground() {
        val page = FrameLayout(activity).apply { addView(ArrowTextView(activity, Robolectric.buildAttributeSet().build())) }
        page.layOut(600, 600)
        val bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)
        page.draw(Canvas(bitmap))
        // The bitmap starts fully transparent (0), so a non-zero pixel at this point means the
        // arrow itself was drawn there.
        assertNotEquals(0, bitmap.getPixel(302, 352))
    }

    @Test
    fun theWeChatButtonShowsItsIconAndLabel() {
        // Two children: the icon and the label.
        assertEquals(2, WxLoginButton(activity, Robolectric.buildAttributeSet().build()).childCount)
    }
}
