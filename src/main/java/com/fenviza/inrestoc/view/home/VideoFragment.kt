/*
 * Plays one YouTube video inside a fragment, taking its URL from the arguments set by newInstance.
 * Once the view exists, the player view follows the fragment's lifecycle and a listener waits for
 * the player to be ready, then loads the id pulled from the URL. The ready player is kept so
 * pauseVideoPlayer can pause it, and the player view is released in onDestroy.
 */
package com.fenviza.inrestoc.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.fenviza.inrestoc.databinding.FragmentVideoBinding
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class VideoFragment : Fragment(){

    private lateinit var videoBinding: FragmentVideoBinding
    /**
     * Null until the listener's onReady runs, so pauseVideoPlayer does nothing before then.
     */
    private var initializedYouTubePlayer: YouTubePlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        videoBinding = FragmentVideoBinding.inflate(inflater, container, false)
        return videoBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument, or a null URL stored by newInstance, becomes an empty string, which
        // getYouTubeVideoId turns into an empty id.
        val videoUrl = arguments?.getString(VIDEO_URL) ?: ""
        initYouTubePlayerView(videoUrl)
        videoBinding.icDoneImageview.setOnSingleClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initYouTubePlayerView(url: String) {
        // Lets the player view receive the fragment's lifecycle events.
        lifecycle.addObserver(videoBinding.youtubePlayerView)
        videoBinding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                initializedYouTubePlayer = youTubePlayer
                // Starts playback at 0 seconds.
                youTubePlayer.loadVideo(getYouTubeVideoId(url), 0f)
            }
        })
    }

    // Takes the 11-character video id that follows "watch?v=", or "" when the marker is absent
    fun getYouTubeVideoId(url: String): String {
        val phrase = "watch?v="
        var videoId = ""

        val index = url.indexOf(phrase)

        if (url.indexOf(phrase) >= 0) {
            // The marker is 8 characters long, so the id starts 8 past its index; for a URL ending
            // in the marker, 11 id characters and then "&t=30", the substring keeps only the 11
            // characters and drops "&t=30".
            videoId = url.substring((index + phrase.length), (index + phrase.length) + 11)
        }

        return videoId
    }

    fun pauseVideoPlayer() {
        if (initializedYouTubePlayer != null) {
            initializedYouTubePlayer?.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoBinding.youtubePlayerView.release()
    }

    companion object {
        const val VIDEO_VIEW_FRAGMENT = "VIDEO"
        private const val VIDEO_URL = "video_url"

        @JvmStatic
        fun newInstance(videoUrl: String?): VideoFragment {
            val fragment = VideoFragment()
            val bundle = Bundle()
            bundle.putString(VIDEO_URL, videoUrl)
            fragment.arguments = bundle
            return fragment
        }
    }
}
