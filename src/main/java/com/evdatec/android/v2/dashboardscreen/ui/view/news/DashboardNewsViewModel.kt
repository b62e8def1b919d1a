/*
 * Loads a few news articles from an RSS feed and exposes them as Compose snapshot state for a
 * dashboard, opening a chosen article in a web screen. The items list starts as placeholders.
 * fetchNews picks a feed URL, parses it off the main thread, maps the first articles to Data
 * entries and swaps them into items on the main thread. itemSelected ignores placeholders and
 * routes Data entries through the router.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.news

import android.text.format.DateUtils
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.intl.Locale
import com.evdatec.android.R
import com.evdatec.android.view.webview.navigation.WebScreen
import com.prof.rssparser.Parser
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import ru.terrakok.cicerone.Router

class DashboardNewsViewModel(private val router: Router,
                             private val viewModelScope: CoroutineScope,
                             val itemsCount : Int = 3) {

    interface Item

    data class Data(val title : String,
                    val subtitle : String,
                    val imageUrl : String?,
                    val url : String) : Item

    object Placeholder : Item


    /**
     * Three placeholders are shown until the first successful fetch replaces them.
     */
    val items: SnapshotStateList<Item> = mutableStateListOf(Placeholder, Placeholder, Placeholder)

    /**
     * Set only after results arrive, so a failed fetch leaves it false and a later fetchNews call
     * tries again.
     */
    private var loaded : Boolean = false


    fun itemSelected(item : Item) {
        if (item !is Data) return

        router.navigateTo(WebScreen(R.string.dashboard_news, item.url))
    }

    fun fetchNews() {
        if (loaded) return

        viewModelScope.launch(Dispatchers.IO) {
            val currentLang: String = Locale.current.language.lowercase()

            // The system property, when set, overrides the language choice; otherwise language
            // "ru" selects the first feed and any other language the second.
            val mediumUrl = System.getProperty("exchange.news.url", when (currentLang) {
                "ru" -> "https://newsfeed-ru.example/feed"
                else -> "https://newsfeed.example/feed"
            })

            val parser = Parser.Builder().build()

            val flow = kotlinx.coroutines.flow.flow {
                emit(parser.getChannel(mediumUrl))
            }

            // retry(3) re-runs the emitting block, so the channel is requested up to four times.
            // If every attempt fails, catch prints the error and the flow completes without
            // emitting, leaving the placeholders and loaded unchanged.
            flow
                .flowOn(Dispatchers.IO)
                .retry(3)
                .catch {
                    it.printStackTrace()
                }
                .map {
                    // Only the first three articles are examined, and any missing a link, title or
                    // author, or with an unparsable pubDate, is dropped, so fewer than three items
                    // can result. The subtitle joins the author and the publication time relative
                    // to now, at minute resolution.
                    it.articles.take(3).mapNotNull {
                        // The link is checked before the publication date is parsed
                        val link = it.link ?: return@mapNotNull null
                        Data(
                            it.title ?: return@mapNotNull null,
                            "${it.author ?: return@mapNotNull null}  •  " +
                                DateUtils.getRelativeTimeSpanString((runCatching { Date(it.pubDate) }.getOrNull() ?: return@mapNotNull null).time,
                                                                    Calendar.getInstance().timeInMillis,
                                                                    DateUtils.MINUTE_IN_MILLIS,
                                                                    DateUtils.FORMAT_ABBREV_RELATIVE).toString() ,
                            it.image,
                            link
                        )
                    }
                }
                .collect {
                    // The snapshot list and loaded are updated on the main thread, and the list is
                    // cleared first so the placeholders are replaced rather than appended to.
                    withContext(Dispatchers.Main) {
                        loaded = true
                        items.clear()
                        items.addAll(it)
                    }
                }
        }
    }

}
