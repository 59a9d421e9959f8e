// State of the in-app review request, held in ReviewState.
package app.review;

public enum ReviewStatus {
    IDLE,
    READY_FOR_REVIEW,
    ONGOING
}
