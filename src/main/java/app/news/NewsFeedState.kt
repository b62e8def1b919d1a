/*
 * Holds the news list that the Compose UI observes, starting with three LoadingItem placeholders.
 * It turns a tap on a loaded item into a NewsAction sent through the ActionDispatcher.
 */
package app.news

import actions.NewsAction
import androidx.compose.runtime.mutableStateListOf
import com.evdatec.android.R
import kotlinx.coroutines.CoroutineDispatcher
import store.ActionDispatcher

class NewsFeedState(
    private val scope: ActionDispatcher,
    private val dispatcher: CoroutineDispatcher,
) {
    private var isLoading = false

    val items = mutableStateListOf<NewsFeedItem>().apply {
        addAll(listOf(LoadingItem, LoadingItem, LoadingItem))
    }

    fun onCreate() {
        if (isLoading) {
            return
        }

        isLoading = true
    }

    /**
     * A non-Data item fails the safe cast and becomes null, so a tap on a placeholder dispatches
     * nothing.
     */
    fun openLink(item: NewsFeedItem) {
        (item as? Data)
            ?.let { NewsAction(R.string.dashboard_news_title, it.url) }
            ?.let(scope::dispatch)
    }

    interface NewsFeedItem

    object LoadingItem : NewsFeedItem

    data class Data(
        val title: String,
        val subtitle: String,
        val imageUrl: String?,
        val url: String
    ) : NewsFeedItem
}
