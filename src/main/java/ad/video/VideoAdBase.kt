/*
 * Declares the single completion callback for a video ad, taking ecpm, with the other arguments
 * optional.
 */
package ad.video

abstract class VideoAdBase {

    abstract fun videoComplete(ecpm: Int, sdkVersion: String = "", adId: Int = 0, hitId: String? = null)

}
