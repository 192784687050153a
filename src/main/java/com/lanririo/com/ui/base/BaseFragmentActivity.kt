/*
 * Keeps a stack of fragments in one container view and moves between them with animated
 * transactions. onCreate sets the base layout and container id, and the firstSetContentView hook
 * may replace both before the parent's onCreate runs. push and popFragment treat the fragments
 * list as a stack whose last entry is the visible one, and each is throttled to one call per
 * second. replaceFragment resets the list to a single entry, while switchFragment shows one entry
 * by index and hides the one it showed before, tracked in lastShowFragment. All transactions
 * commit allowing state loss.
 */
package com.lanririo.com.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.lanririo.com.R

import java.util.ArrayList
import java.util.Date

@SuppressLint("Registered")
@SuppressWarnings("rawtypes")
abstract class BaseFragmentActivity : BaseActivity() {
    /**
     * Index of the fragment switchFragment last showed; -1 means none yet.
     */
    private var lastShowFragment = -1
    protected var fragments = ArrayList<Fragment>()
    protected var fragmentContainerId = 0
    /**
     * Push and pop use separate timestamps, so a push and a pop within the same second are both
     * allowed.
     */
    private var lastPopTime = 0L
    private var lastPushTime = 0L

    enum class FragmentAnimateType {
        FADE, SLIDE_LEFT, SLIDE_RIGHT, NONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Calls the parent's setContentView directly, since this class's override inflates into
        // the container that this layout provides.
        super.setContentView(R.layout.activity_base_fragment)
        val layout = findViewById<FrameLayout>(R.id.baseLayoutContainer)
        fragmentContainerId = layout.id

        // Runs before super.onCreate so a subclass can swap the layout and fragmentContainerId
        // first.
        firstSetContentView()

        super.onCreate(savedInstanceState)
    }

    override fun setContentView(layoutResID: Int) {
           // Adds the layout inside the container instead of replacing the whole content, then
           // calls initToolBar.
           LayoutInflater.from(this).inflate(
            layoutResID,
            findViewById(R.id.baseLayoutContainer),
            true
        )
        initToolBar()
    }

    open fun firstSetContentView(){
    }

    open fun push(fragment: Fragment) {
        val curTime = Date().time
        if (curTime - lastPushTime <= 1000) {
            return
        }
        lastPushTime = curTime
        // This is the current top; fragments must already hold one entry, or this index is -1 and
        // throws.
        val frameLayout = fragments[fragments.size - 1]
        fragments.add(fragment)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_right_in,
            R.anim.slide_left_out
        )
        transaction.hide(frameLayout)
        transaction.add(fragmentContainerId, fragment)
        transaction.commitAllowingStateLoss()
    }

    open fun popFragment() {
        popFragment(1)
    }

    open fun popFragment(num: Int) {
        if (fragments.size < 2) return
        val curTime = Date().time
        if (curTime - lastPopTime <= 1000) {
            return
        }
        lastPopTime = curTime
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_left_in,
            R.anim.slide_right_out
        )
        // Removes up to num top entries but keeps at least one: with four fragments and num 5,
        // three are removed and the first is shown.
        for (i in 1..num) {
            val fragment = fragments.getOrNull(fragments.size - 1) as? BaseFragment
            fragment?.let {
                fragments.remove(it)
                transaction.remove(it)
            }
            if (fragments.size < 2 || i == num) break
        }
        transaction.show(fragments[fragments.size - 1])
        transaction.commitAllowingStateLoss()
    }

    fun replaceFragment(
        fragment: Fragment,
        animateType: FragmentAnimateType
    ) {
        // Clears the stack so the new fragment becomes its only entry, matching the replace below.
        fragments.removeAll { true }
        fragments.add(fragment)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        when (animateType) {
            FragmentAnimateType.FADE -> transaction.setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            FragmentAnimateType.SLIDE_LEFT -> transaction.setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_right_out
            )
            FragmentAnimateType.SLIDE_RIGHT -> transaction.setCustomAnimations(
                R.anim.slide_right_in,
                R.anim.slide_left_out
            )
            FragmentAnimateType.NONE -> {}
        }
        transaction.replace(
            fragmentContainerId,
            fragment
        )
        transaction.commitAllowingStateLoss()
    }

    fun switchFragment(
        index: Int,
        animateType: FragmentAnimateType
    ) {
        if (fragments.getOrNull(index) == null) return
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // If lastShowFragment points past the list end, the method returns with nothing committed.
        if (lastShowFragment >= 0 && fragments.getOrNull(lastShowFragment) != null) {
            transaction.hide(fragments[lastShowFragment])
        } else if (lastShowFragment >= 0) return
        if (!fragments[index].isAdded)
            transaction.add(
                fragmentContainerId,
                fragments[index]
            )
        // Animations set here apply only to operations added afterwards, so only the show below
        // uses them, and only when the index changes.
        if (lastShowFragment != index) when (animateType) {
            FragmentAnimateType.FADE -> transaction.setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            FragmentAnimateType.SLIDE_LEFT -> transaction.setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_right_out
            )
            FragmentAnimateType.SLIDE_RIGHT -> transaction.setCustomAnimations(
                R.anim.slide_right_in,
                R.anim.slide_left_out
            )
            FragmentAnimateType.NONE -> {}
        }
        transaction.show(fragments[index])
        transaction.commitAllowingStateLoss()
        lastShowFragment = index
    }
}
