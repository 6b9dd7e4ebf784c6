package com.alririx.coach.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner adapter over drawable resource ids: each page is one full-size ImageView. Subclasses bind
 * the image in onBindView.
 */
abstract class AssessmentImageAdapter(list: List<Int>) :
    BannerAdapter<Int, AssessmentImageAdapter.ImageHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        // Banner pages must fill the banner.
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Tip images are shown whole rather than cropped.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return ImageHolder(imageView)
    }

    class ImageHolder(view: ImageView) : BannerImageHolder(view)
}
