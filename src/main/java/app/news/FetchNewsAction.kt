/*
 * Loads an RSS feed picked by the current language, turns its first three items into dashboard
 * articles, and passes the list to UpdateNewsListAction on the main thread. invoke builds a flow
 * in which FeedFetchAction loads and emits the feed, and retry and catch wrap that load.
 * NewsFeedFlow routes each FeedData through NewsMapCollector before NewsListCollector receives the
 * mapped list.
 */
package app.news

import android.text.format.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.withContext
import language.LanguageManager
import rss.FeedConfig
import rss.FeedData
import java.util.Calendar
import java.util.Date

/**
 * Action class that contains the logic of how to fetch news articles from the RSS feed.
 */
class FetchNewsAction(private val viewModel: DashboardNewsViewModel) {
    private class NewsMapCollector(private val downstream: FlowCollector<List<DashboardNewsViewModel.NewsArticle>>) :
        FlowCollector<FeedData> {
        override suspend fun emit(value: FeedData) {
            // Items lacking a title, author or URL are dropped after take(3). If the second of
            // three items lacks an author, only two articles are emitted.
            val items = value.items.take(3).mapNotNull {
                if (it.title == null || it.author == null || it.url == null) null else {
                    // A pubDate that Date(String) cannot parse becomes null instead of throwing,
                    // and the item is then dropped at the relativeTime check.
                    val pubTime = it.pubDate?.let { date -> runCatching { Date(date).time }.getOrNull() }
                    val relativeTime = if (pubTime != null) {
                        DateUtils.getRelativeTimeSpanString(
                            pubTime,
                            Calendar.getInstance().timeInMillis,
                            DateUtils.MINUTE_IN_MILLIS,
                            DateUtils.FORMAT_ABBREV_RELATIVE
                        )
                    } else null
                    if (relativeTime == null) null else {
                        DashboardNewsViewModel.NewsArticle(
                            it.title,
                            "${it.author}  \u2022  $relativeTime",
                            it.imageUrl,
                            it.url
                        )
                    }
                }
            }
            // An empty list is still emitted, and it clears the view model's items.
            downstream.emit(items)
        }
    }

    private class NewsFeedFlow(private val source: Flow<FeedData>) :
        Flow<List<DashboardNewsViewModel.NewsArticle>> {
        override suspend fun collect(collector: FlowCollector<List<DashboardNewsViewModel.NewsArticle>>) {
            source.collect(NewsMapCollector(collector))
        }
    }

    private class NewsListCollector(private val viewModel: DashboardNewsViewModel) :
        FlowCollector<List<DashboardNewsViewModel.NewsArticle>> {
        override suspend fun emit(value: List<DashboardNewsViewModel.NewsArticle>) {
            // The view model's list is changed on Main, whatever context the collection runs in.
            withContext(Dispatchers.Main) {
                UpdateNewsListAction(viewModel, value).invoke()
            }
        }
    }

    private class FetchErrorHandler {
        suspend operator fun invoke(
            collector: FlowCollector<*>,
            exception: Throwable
        ) {
            // The error is only logged. The flow then completes without emitting, so the news list
            // stays as it was.
            exception.printStackTrace()
        }
    }

    private class FeedFetchAction(private val feedConfig: FeedConfig, private val url: String) {
        suspend operator fun invoke(collector: FlowCollector<FeedData>) {
            val feed = withContext(feedConfig.job + Dispatchers.Default) {
                feedConfig.load(url)
            }
            collector.emit(feed)
        }
    }

    suspend operator fun invoke() {
        // Only a language code equal to "ru", ignoring case, selects the first feed. Every other
        // language uses the second.
        val url = if (LanguageManager.getInstance().current().language.code().lowercase() == "ru") {
            "https://newsblog-ru.example/feed"
        } else {
            "https://newsblog.example/feed"
        }
        val conf = FeedConfig(charset = Charsets.UTF_8)
        val fetchFlow = flow<FeedData> {
            FeedFetchAction(conf, url).invoke(this)
        }.retry(3).catch { FetchErrorHandler().invoke(this, it) }
        // flowOn moves the fetch and mapping upstream to IO. The collector runs in the caller's
        // context.
        NewsFeedFlow(fetchFlow).flowOn(Dispatchers.IO).collect(NewsListCollector(viewModel))
    }
}
