package app.repository

import app.api.UserRatingApi
import fr.ixrotor.ligue1.core.repository.apimodel.ApiMark

// send the user mark
internal suspend fun sendMarkCall(subject: String, markLevel: Int) =
    ApiClient.retrofit.create(UserRatingApi::class.java)
        .markSummary(subject, ApiMark(markLevel))
