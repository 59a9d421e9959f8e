// Scroll listener of MainHomeFragment's list (R8 group id 1): reaching the bottom loads the next home page, when there is one and none is loading.
package scroll

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.home.loadNextPage
import fr.ixrotor.ligue1.ui.main.home.MainHomeFragment
import kotlinx.coroutines.launch

class ScrollListener(val id: Int, val fragment: MainHomeFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || recyclerView.canScrollVertically(1)) return
        val viewModel = fragment.getViewModel()
        val url = viewModel.nextUrl ?: return
        if (viewModel.isLoading) return
        viewModel.isLoading = true
        viewModel.viewModelScope.launch { viewModel.loadNextPage(url) }
    }
}
