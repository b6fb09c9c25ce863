/*
 * Writes the result of a profile request into ProfileViewModel LiveData. The branch is picked by
 * the type fixed at construction, not by anything in the reply. Each branch first clears
 * progressMessage and then branches on state. State 0 is success for types 1, 2 and the default
 * branch, but in type 0 state 0 logs the user out and any other state shows the reply's
 * ResponseBaseDTO message.
 */
package com.pririnex.daldazo.home.account.profile

import android.app.Application
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.models.ResponseBaseDTO
import com.pririnex.daldazo.models.User
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils

/**
 * The type is fixed per instance, so each handler reads replies in exactly one of four ways: 0, 1,
 * 2 or any other value.
 */
internal class ProfileResponseHandler(private val viewModel: ProfileViewModel, private val type: Int) :
    ResponseListener {
    override fun responseHandler(
        url: String?,
        state: Int,
        message: String?,
        response: Response?
    ) {
        when (type) {
            0 -> {
                viewModel.progressMessage.value = ""
                if (state == 0) {
                    AppUtils.logout()
                } else {
                    // Precondition: data must be a non-null ResponseBaseDTO, otherwise the cast
                    // throws.
                    viewModel.successMessage.value =
                        (response?.data as ResponseBaseDTO).message
                }
            }
            1 -> {
                viewModel.progressMessage.value = ""
                if (state == 0) {
                    // The cast is nullable, so a reply without data clears userData instead of
                    // throwing.
                    viewModel.userData.value = response?.data as User?
                } else
                    viewModel.successMessage.value = message ?: ""
            }
            2 -> {
                viewModel.progressMessage.value = ""
                when (state) {
                    0 -> {
                        viewModel.passwordResult.value = true
                        // The localized text comes from the Application held by the
                        // AndroidViewModel, so no Activity context is needed.
                        viewModel.successMessage.value =
                            viewModel.getApplication<Application>().getString(R.string.password_changed_successfully)
                    }
                    else -> {
                        viewModel.successMessage.value = message ?: ""
                    }
                }
            }
            else -> {
                viewModel.progressMessage.value = ""
                when (state) {
                    0 -> {
                        // qrCodeState is false on success and true on failure.
                        viewModel.qrCodeState.value = false
                        val updatedUser = response?.data as User
                        viewModel.userData.value = updatedUser
                        // Only displayName is copied into the shared AppManager user. When that
                        // user is null, the copy is skipped.
                        val user = AppManager.getInstance().user
                        user?.displayName = updatedUser.displayName
                    }
                    else -> {
                        viewModel.qrCodeState.value = true
                        viewModel.successMessage.value = message ?: ""
                    }
                }
            }
        }
    }
}
