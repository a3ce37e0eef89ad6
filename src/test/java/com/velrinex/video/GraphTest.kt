/*
 * Checks under Robolectric that the dependency graph reaches the screens. MainFragment must hold
 * the very quick object the application holds. SpinFragment, opened by navigation with a path
 * argument, must have a data source factory and a player that is set on its control view. Its
 * SpinViewModel must carry the application itself as its context.
 */
package com.velrinex.video

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.velrinex.video.databinding.SpinFragmentBinding
import com.velrinex.video.ui.main.MainFragment
import com.velrinex.video.ui.spin.SpinFragment
import com.velrinex.video.ui.spin.SpinViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GraphTest {
    @Test
    fun screenGetsFieldsAndViewModelFromTheGraph() {
        val main = startMain()
        val app = main.application as MyApplication
        assertSame(app.quick, (main.screen as MainFragment).quick)
        // The path only names a file under the cache directory; the test never creates that file.
        val path = File(app.cacheDir, "in.mp4").path
        val spin = main.open(R.id.action_mainFragment_to_spinFragment, bundleOf("path" to path)) as SpinFragment
        assertNotNull(spin.dataSourceFactory)
        assertSame(spin.player, SpinFragmentBinding.bind(spin.requireView()).playerControlView.player)
        assertSame(app, ViewModelProvider(spin)[SpinViewModel::class.java].context)
    }
}
