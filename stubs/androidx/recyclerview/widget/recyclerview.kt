// Stand-in for the minified RecyclerView names of the re-typed build (recyclerview is served):
// l_2 = DiffUtil (a = calculateDiff), m_2 = the vertical DividerItemDecoration, f_2 = RecyclerView.Adapter
// whose callbacks the callers implement under their minified names.
package androidx.recyclerview.widget

import android.content.Context
import android.view.ViewGroup

object l_2 {
    @JvmStatic fun a(callback: DiffUtil.Callback): DiffUtil.DiffResult = DiffUtil.calculateDiff(callback)
}

class m_2(context: Context) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

/** c = getItemViewType, d = onBindViewHolder, f = onCreateViewHolder (in the RecyclerView), g = onViewRecycled. */
abstract class f_2<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    abstract fun c(position: Int): Int

    abstract fun d(holder: VH, position: Int)

    abstract fun f(view: RecyclerView, position: Int): VH

    abstract fun g(holder: VH)

    override fun getItemViewType(position: Int): Int = c(position)

    override fun onBindViewHolder(holder: VH, position: Int) = d(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = f(parent as RecyclerView, viewType)

    override fun onViewRecycled(holder: VH) = g(holder)
}
