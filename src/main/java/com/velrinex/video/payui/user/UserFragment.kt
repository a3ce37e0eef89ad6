/*
 * Lets the user edit their profile: avatar, nickname and signature. onViewCreated wires the
 * toolbar and the avatar click, then initialSub collects the view model's stored user and hands it
 * to initialUserUI, which fills the fields and sets up the change button. A new avatar is picked
 * through Matisse, and onActivityResult keeps the chosen file path in headPath. The next press of
 * the change button sends that path along with the edited text.
 */
package com.velrinex.video.payui.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.api.load
import coil.transform.CircleCropTransformation
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.UserFragmentBinding
import com.velrinex.video.service.entites.UserInfoResult
import com.velrinex.video.tools.offsetState
import com.velrinex.video.tools.toast
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class UserFragment :
    Hilt_UserFragment(R.layout.user_fragment) {

    private val binding: UserFragmentBinding by viewBinding(UserFragmentBinding::bind)

    private val viewModel: UserViewModel by viewModels()
    /**
     * Local path of the picked avatar. It keeps its initial value until onActivityResult receives
     * a selection, and it is read only when the change button is pressed.
     */
    private var headPath=""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.toolbar) {
            offsetState()
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        binding.headImage.setOnClickListener {
            // Matisse opens only once both storage permissions are granted, and maxSelectable(1)
            // lets at most one path come back.
            runWithPermissions(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            ) {
                Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .theme(R.style.PickerStyle)
                    .maxSelectable(1)
                    .imageEngine(GlideEngine())
                    .forResult(0)
            }
        }
        initialSub()

    }

    private fun initialSub() {
        lifecycleScope.launchWhenCreated {
            with(viewModel) {
                // Message toasts are bound to the view's lifecycle owner, so they stop when the
                // view is destroyed.
                message.observe(viewLifecycleOwner) {
                    toast(it)
                }
                // userInfo emits the stored user once, if there is one, and then ends.
                userInfo.collectLatest {
                    initialUserUI(it)
                }
            }
        }
    }

    /**
     * The change button listener is set here rather than in onViewCreated, so the button does
     * nothing until a stored user has been shown.
     */
    fun initialUserUI(userInfo: UserInfoResult.UserInfo) {
        binding.headImage.load("https://media.example/" + userInfo.avatar) {
            transformations(CircleCropTransformation())
            placeholder(R.drawable.ic_baseline_account_circle)
            error(R.drawable.ic_baseline_account_circle)
        }
        binding.name.setText(userInfo.nickname)
        binding.signature.setText(userInfo.introduction)
        binding.changeButton.setOnClickListener {
            val name = binding.name.text.toString()
            val signature = binding.signature.text.toString()
            // Both fields must be non-empty; otherwise a toast is shown and nothing is sent to the
            // view model.
            if(name.isNotEmpty()&&signature.isNotEmpty()){
                viewModel.changUserInfo(headPath,name, signature )
            }else{
                toast("不能为空")
            }
        }
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The request code is not checked, so any OK result that carries data is read as a picker
        // result.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val obtainPathResult = Matisse.obtainPathResult(data)
            if (obtainPathResult.isNotEmpty()) {
                 headPath=obtainPathResult.first()
                // Shows the picked local file right away as a circular preview, before anything is
                // saved.
                binding.headImage.load(File(headPath)) {
                    error(R.drawable.ic_baseline_account_circle)
                    transformations(CircleCropTransformation())
                }
            }
        }

    }

}
