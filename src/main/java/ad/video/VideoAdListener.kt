/*
 * Declares the start and close callbacks a video ad listener must provide.
 */
package ad.video

abstract class VideoAdListener {

    abstract fun onVideoStart()

    abstract fun onVideoClose()
}
