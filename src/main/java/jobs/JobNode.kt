package jobs

import nodes.ListNode
import nodes.Removed

/**
 * List node that belongs to a [job]. While the job holds only this node as its state the node
 * itself stands for the job's active state, without a child list of its own.
 */
public abstract class JobNode : ListNode(), DisposableHandle, Incomplete, (Throwable?) -> Unit {

    lateinit var job: JobImpl

    final override fun handlesException(): Boolean {
        return true;
    }

    /**
     * Detaches this node from its job: if the job's state is this node it is reset to
     * [EMPTY_ACTIVE], otherwise the node is unlinked from the job's list.
     */
    final override fun completeJob() {
        // The owner is read once; only the state is re-read on each pass.
        val owner = job
        while (true) {
            val state = owner._state
            // Any state that is not a node is either a list holding this node or a state with
            // nothing to detach.
            if (state !is JobNode) {
                if (state is Incomplete && state.getChildList() != null) {
                    while (true) {
                        val nextRef = next
                        // Already marked removed, so another caller unlinked it first.
                        if (nextRef is Removed) return
                        // A next that is this node itself leaves nothing to unlink.
                        if (nextRef === this) return
                        val nextNode = nextRef as ListNode
                        // The Removed marker is cached on the next node, so repeated attempts
                        // reuse one instance.
                        var removed = ListNode.removedRefUpdater.get(nextNode) as Removed?
                        if (removed == null) {
                            removed = Removed(nextNode)
                            ListNode.removedRefUpdater.lazySet(nextNode, removed)
                        }
                        while (true) {
                            // Swapping next for the marker is what logically removes this node;
                            // finishRemoval then completes the unlink.
                            if (ListNode.nextUpdater.compareAndSet(this, nextRef, removed)) {
                                nextNode.finishRemoval()
                                return
                            }
                            // Retry the swap only while the link is still unchanged
                            if (ListNode.nextUpdater.get(this) !== nextRef) break
                        }
                    }
                }
                // A complete state, or one without a child list, holds nothing to detach.
                return
            }
            // Another node is the sole state, so this node is not attached.
            if (state !== this) return
            while (true) {
                if (JobImpl.stateUpdater.compareAndSet(owner, state, EMPTY_ACTIVE)) return
                // If the state changed, break to re-examine it in the outer loop.
                if (JobImpl.stateUpdater.get(owner) !== state) break
            }
        }
    }

    final override fun getChildList(): ChildList? {
        return null
    }

    /**
     * Parent job for this node.
     */
    open val parent: HomeLiveCall get() = job

    public final override fun toString() =
        "${this::class.java.simpleName}@${this.hexAddress}[job@${job.hexAddress}]"

    public abstract override fun invoke(cause: Throwable?)
}
