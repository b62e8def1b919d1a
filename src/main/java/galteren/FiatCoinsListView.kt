/*
 * Declares what a FiatCoinsListView must render and the immutable state it is given: an optional
 * RewardExchangeType paired with one Content value. Content is sealed, so a renderer handles
 * exactly Idle, Loading, Failed and Loaded; FiatCoinsListPresenter only builds Loaded. State,
 * Failed and Loaded compare by value, so states built from equal queries and lists count as equal.
 */
package galteren

import app.rewards.RewardExchangeType

interface FiatCoinsListView {

    fun render(state: State)

    /**
     * The defaults, no type and Idle content, are the presenter's starting state.
     */
    class State(val type: RewardExchangeType? = null, val innerState: Content = Content.Idle) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is State) return false
            if (type != other.type) return false
            if (innerState != other.innerState) return false
            return true
        }

        override fun hashCode(): Int {
            // A null type hashes to 0, because Kotlin's hashCode on a nullable receiver returns 0
            // for null.
            var result = type.hashCode()
            result = 31 * result + innerState.hashCode()
            return result
        }

        override fun toString(): String {
            return "State(type=$type, innerState=$innerState)"
        }
    }

    sealed class Content {
        object Idle : Content()
        object Loading : Content()
        /**
         * Either a literal message or a string resource id may be set, and both default to null.
         * Equality compares both fields.
         */
        class Failed(val text: String? = null, val textResId: Int? = null) : Content() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Failed) return false
                if (text != other.text) return false
                if (textResId != other.textResId) return false
                return true
            }

            override fun hashCode(): Int {
                var result = text?.hashCode() ?: 0
                result = 31 * result + (textResId?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Error(text=$text, textResId=$textResId)"
            }
        }

        /**
         * data is the full list and filteredData is the list produced from it for query. Equality
         * needs all three fields equal, with lists compared element by element.
         */
        class Loaded(val query: String, val data: List<String>, val filteredData: List<String>) : Content() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Loaded) return false
                if (query != other.query) return false
                if (data != other.data) return false
                if (filteredData != other.filteredData) return false
                return true
            }

            override fun hashCode(): Int {
                var result = query.hashCode()
                result = 31 * result + data.hashCode()
                result = 31 * result + filteredData.hashCode()
                return result
            }

            override fun toString(): String {
                return "Data(query=$query, data=$data, filteredData=$filteredData)"
            }
        }
    }
}
