// Analytics events that the video player sends about the media it plays, with their event names.
package app.core.state

enum class TrackingEvent(val eventName: String) {
    /** A video starts playing. */
    PLAY("video_play"),
}
