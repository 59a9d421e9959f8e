package app.util

/** Both values as a pair when neither is null, else null. */
fun <A : Any, B : Any> pairOfNotNull(first: A?, second: B?): Pair<A, B>? =
    if (first != null && second != null) Pair(first, second) else null
