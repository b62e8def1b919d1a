/*
 * Shows the current avatar in a bottom sheet with buttons to take a picture, pick one, delete or
 * cancel. Every action except cancel passes through send, which publishes on the injected photoBus
 * and closes the sheet. Injection runs in onCreate, before the view and its buttons exist.
 */
package com.evdatec.android.view.photo.ui.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.evdatec.android.databinding.FragmentPhotoBinding
import com.evdatec.android.domain.photo.model.PhotoData
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.base.extension.setImage
import io.reactivex.subjects.PublishSubject
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import ru.zentano.android.view.base.ui.dialog.RoundedBottomSheetDialogFragment
import ru.zentano.android.view.base.ui.extension.argument

/**
 * Avatar chooser of the profile editor: a taken or chosen picture goes to photoBus as base64, and
 * delete sends a PhotoData without one.
 */
class PhotoFragment : RoundedBottomSheetDialogFragment() {

    /**
     * Set in onCreate. A PublishSubject passes each item only to the subscribers present at that
     * moment.
     */
    @Inject
    lateinit var photoBus: PublishSubject<PhotoData>

    private var avatarUrl: String? by argument()

    /**
     * Declared as a property, so registration happens at construction, before the fragment is
     * created, as the Activity Result API requires. A cancelled capture gives a null bitmap; then
     * nothing is sent and the sheet stays open.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let { send(PhotoData(base64 = it.toBase64())) }
    }

    /**
     * If the picker is cancelled, the uri is null and nothing happens. If the stream can't be
     * opened, base64 is null but the uri is still sent.
     */
    private val choosePhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { send(PhotoData(base64 = it.readBase64(), uri = it)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext().appComponent.photoComponentBuilder().build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotoBinding.inflate(inflater, container, false)
        avatarUrl?.let { binding.profileImg.setImage(it) }
        binding.actionTake.setOnClickListener { takePhoto.launch(null) }
        binding.actionChoose.setOnClickListener { choosePhoto.launch("image/*") }
        binding.actionDelete.setOnClickListener { send(PhotoData()) }
        binding.actionCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun send(photo: PhotoData) {
        photoBus.onNext(photo)
        dismiss()
    }

    private fun Bitmap.toBase64(): String {
        val stream = ByteArrayOutputStream()
        // Encodes as JPEG at quality 90; NO_WRAP keeps the output on one line with no newline
        // characters.
        compress(Bitmap.CompressFormat.JPEG, 90, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    private fun Uri.readBase64(): String? =
        requireContext().contentResolver.openInputStream(this)?.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }

    companion object {
        const val TAG = "PhotoFragment"

        fun newInstance(avatarUrl: String?) = PhotoFragment().apply { this.avatarUrl = avatarUrl }
    }
}
