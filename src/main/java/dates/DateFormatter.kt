// Date labels of the lists, from API times in seconds: the day ("18/08/2024") and the time of day with a separator ("21H05", "21:05").
@file:JvmName("DateFormatter")

package dates

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun formatDate(seconds: Long): String = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(Date(seconds * 1000))

fun format(seconds: Long, separator: String): String {
    val calendar = Calendar.getInstance().apply { timeInMillis = seconds * 1000 }
    return String.format(Locale.FRANCE, "%02d%s%02d", calendar.get(Calendar.HOUR_OF_DAY), separator, calendar.get(Calendar.MINUTE))
}
