// The series screen's view model under the name the first commit's series load extends (FetchResultCoroutine.kt): series.SeriesViewModel.
package app.adapter

typealias SeriesAdapter = series.SeriesViewModel
