// Where the in-app review request stands: nothing asked, ready to ask (after the second ended video), being asked.
package app.review

enum class ReviewStatus {
    IDLE,
    READY_FOR_REVIEW,
    ONGOING,
}
