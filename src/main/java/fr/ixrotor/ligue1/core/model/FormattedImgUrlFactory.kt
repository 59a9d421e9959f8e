// FormattedImgUrl under the argument names the match screen passes (originalUrl, size).
package fr.ixrotor.ligue1.core.model

/** The formatted address of originalUrl at the given size. */
fun FormattedImgUrl(originalUrl: String?, size: ImageSize): FormattedImgUrl =
    FormattedImgUrl(imgUrl = originalUrl, imageSize = size)
