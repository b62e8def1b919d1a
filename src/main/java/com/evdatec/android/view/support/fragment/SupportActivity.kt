/*
 * Hosts a third-party support chat. On creation it builds a ChatConfig from the launching intent's
 * client name, email and id, plus a stored session token, passes it to EltebexChatSdk, starts the
 * chat and shows ChatMenuFragment in the container. As a registered listener, it saves each
 * changed session token under a per-email preference key so the next launch can reuse it.
 * Attachments open in a ChatFragment that replaces the menu. Back either returns to the menu or
 * releases the SDK and closes the activity.
 */
package com.evdatec.android.view.support.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.m_2
import androidx.viewbinding.ViewBindings
import com.evdatec.android.domain.profile.model.Profile
import chat.AttachmentFile
import chat.ChatConfig
import chat.ChatListener
import chat.Message
import app.chat.interactor.SendController
import chatfile.ChatFragment
import chatmenu.ChatMenuFragment
import app.chat.EltebexChatSdk
import chatstyle.StyleOverrides
import chatui.ContainerHost
import chatui.ErrorListener
import chatui.UrlOpener
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentSupportBinding
import com.evdatec.android.view.base.extension.getAppComponent
import kotlinx.coroutines.runBlocking

class SupportActivity : AppCompatActivity(R.layout.fragment_support), ChatListener, ContainerHost, ErrorListener,
    UrlOpener {

    /**
     * Injected in onCreate by the support component. It holds session tokens keyed by client
     * email, read at startup and written in onSessionUpdated.
     */
    internal lateinit var preferences: SharedPreferences
    /**
     * Set in onCreate and reused whenever ChatMenuFragment is recreated, both at startup and from
     * the Back callback.
     */
    internal lateinit var configuration: ChatConfig

    /**
     * Assigned in onCreate after manual inflation. setFullscreen and getFullscreenLayout read it,
     * so they depend on onCreate having run.
     */
    internal lateinit var binding: FragmentSupportBinding

    // Hides the navigation icon and the download button of the attachment screen once it is shown
    class ToolbarHidingObserver(private val fragment: ChatFragment) : m_2 {

        override fun a() {}
        override fun onStop(owner: LifecycleOwner) {}
        override fun o() {}

        /**
         * Runs once the attachment fragment starts, when its view normally exists. The safe calls
         * skip the change if the fragment has no view or the layout lacks either widget.
         */
        override fun onStart(owner: LifecycleOwner) {
            fragment.view?.run {
                findViewById<Toolbar?>(R.id.toolbar)?.run { navigationIcon = null }
                findViewById<ImageView?>(R.id.iv_download)?.run { visibility = View.GONE }
            }
        }

        override fun t() {}
        override fun onDestroy(owner: LifecycleOwner) {}
    }

    /**
     * Full screen hides the status and navigation bars, and an edge swipe shows them only
     * transiently. Leaving full screen shows them again.
     */
    override fun setFullscreen(
        fullscreen: Boolean
    ) {
        WindowInsetsControllerCompat(window, binding.root).run {
            if (fullscreen) {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                show(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
            }
        }
    }

    override fun onError(exception: Exception) {
    }

    override fun openAttachment(file: AttachmentFile) {
        // The file goes into the arguments under "fileKey". The observer is added before the
        // commit so it is in place for the fragment's first onStart.
        val fragment = ChatFragment().apply {
            arguments = Bundle().apply {
                putParcelable("fileKey", file)
            }
            lifecycle.addObserver(ToolbarHidingObserver(this))
        }
        // Replaces whatever fills the container, usually the menu. No back-stack entry is added,
        // so Back is handled by the callback registered in onCreate.
        supportFragmentManager.commit {
            replace(
                R.id.container,
                fragment
            )
        }
    }

    override fun getFullscreenLayout(): FrameLayout {
        return binding.lFullscreen
    }

    override fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        // The theme and the style overrides are set before super.onCreate, so they are in place
        // before any view or chat screen is inflated.
        setTheme(R.style.AppTheme)
        // Replaces the chat screens' styles with the app's own ones
        for ((style, replacement) in mapOf(
            R.style.Eltebex_Chat_Screen_Messages_Page
                    to R.style.Chat_Screen_Messages_Page_MaterialComponents,
            R.style.Eltebex_Chat_Screen_Offline_Form_Page
                    to R.style.Chat_Screen_Offline_Form_Page_MaterialComponents
        )) {
            StyleOverrides.styles[style] = replacement
        }
        super.onCreate(savedInstanceState)
        getAppComponent().supportComponentBuilder().build().inject(this)
        // If extras exist but hold no id, getLong returns 0. If there are no extras at all,
        // clientId is null and the custom field below holds the text "null".
        val clientId = intent.extras?.getLong("KEY_CLIENT_ID")
        val name = intent.extras?.getString("KEY_CLIENT_NAME")
        val clientEmail = intent.extras?.getString("KEY_CLIENT_EMAIL")

        val key = if (clientEmail == null) {
            "SUPPORT_CLIENT_TOKEN"
        } else {
            "SUPPORT_CLIENT_TOKEN_$clientEmail"
        }

        // Null when nothing has been stored under this key yet, so the chat then starts without a
        // token.
        val token = preferences.getString(key, null)

        val chatConfig = ChatConfig(
            companyId = "YOUR_COMPANY_ID",
            channelId = "YOUR_CHANNEL_ID",
            token = token,
            clientEmail = clientEmail,
            clientName = name,
            customFields = mapOf(
                19905L to " Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})",
                19906L to " 1.4.0",
                19727L to clientId.toString()
            )
        )

        configuration = chatConfig

        // The configuration is read back from the SDK, and startup throws if it is still null.
        EltebexChatSdk.setConfiguration(chatConfig)
        val chatConfiguration = EltebexChatSdk.configuration
            ?: throw RuntimeException("Must call EltebexChatSdk.setConfiguration(...) before")
        // runBlocking holds the main thread until createChat returns, and start is then called on
        // its result.
        runBlocking {
            EltebexChatSdk.createChat(chatConfiguration, this@SupportActivity)
        }.start()

        // The layout is inflated by hand and checked for the container and the full-screen frame
        // before binding. Each missing view raises NullPointerException naming its resource.
        val view = layoutInflater.inflate(R.layout.fragment_support, null, false)
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.container)
            )
        }
        val fullscreenLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.l_fullscreen)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.l_fullscreen)
            )
        binding = FragmentSupportBinding.bind(view)
        setContentView(binding.root)
        // Registering as listener and session listener is what routes token changes to
        // onSessionUpdated.
        EltebexChatSdk.getChatApi().run {
            addListener(this@SupportActivity)
            addSessionListener(this@SupportActivity)
        }
        supportFragmentManager.commit {
            replace(
                R.id.container,
                ChatMenuFragment.newInstance(configuration)
            )
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                // A ChatFragment on top means an attachment is open, so Back brings the menu back.
                // From the menu, Back releases the SDK and closes the activity.
                if (supportFragmentManager.fragments.last() is ChatFragment) {
                    supportFragmentManager.commit {
                        replace(
                            R.id.container,
                            ChatMenuFragment.newInstance(configuration)
                        )
                    }
                } else {
                    EltebexChatSdk.release(true)
                    finish()
                }
            }
        })
    }

    /**
     * The SDK is also released here, which covers the activity being destroyed without going
     * through Back.
     */
    override fun onDestroy() {
        EltebexChatSdk.release(true)
        super.onDestroy()
    }

    override fun onSessionUpdated(
        clientState: SendController.SendState,
        offlineMessages: List<Message>,
        onlineMessages: List<Message>,
        newMessages: List<Message>
    ) {
        // The key is rebuilt from the SDK's current configuration and matches the one onCreate
        // read.
        val chatConfiguration = EltebexChatSdk.configuration
            ?: throw RuntimeException("Must call EltebexChatSdk.setConfiguration(...) before")
        val clientEmail = chatConfiguration.clientEmail
        val key = if (clientEmail == null) {
            "SUPPORT_CLIENT_TOKEN"
        } else {
            "SUPPORT_CLIENT_TOKEN_$clientEmail"
        }
        val token = preferences.getString(key, null)

        // An unchanged token skips the write, so repeated session updates leave preferences
        // untouched.
        if (token == clientState.token) return

        // commit = false makes the edit use apply, so the write happens asynchronously without
        // blocking the caller.
        preferences.edit(commit = false) { putString(key, clientState.token) }
    }

    override fun onStateChanged(state: SendController.SendState) {
        onStateChanged(null, state)
    }

    companion object {
        const val defaultCode = 0

        /** Opens the support chat for this client; without a profile its name, email and id stay null. */
        fun open(context: Context, profile: Profile?) {
            val intent = Intent(context, SupportActivity::class.java)
            // Joins the non-null first and last names with a space: Ann and Lee give "Ann Lee",
            // and Ann alone gives "Ann".
            intent.putExtra("KEY_CLIENT_NAME", profile?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") })
            intent.putExtra("KEY_CLIENT_EMAIL", profile?.email)
            intent.putExtra("KEY_CLIENT_ID", profile?.id)
            context.startActivity(intent)
        }
    }
}
