/*
 * Fragment base that inflates the layout returned by setFragmentView. It binds the layout through
 * the binding class given as its type argument and runs the setup hooks once, on the first resume.
 * A subclass that extends it raw, such as HomeFollowFragment and its own subclasses, keeps binding
 * null.
 */
package com.androidx.lv.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;

public abstract class LazyFragment<B> extends Fragment {
    public B binding;
    private boolean loaded;
    private long lastClick;

    public abstract int setFragmentView();

    public void initImmersionBar() {
    }

    public void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setFragmentView(), container, false);
        // Only the direct superclass is checked, so a subclass of a subclass gets no binding. The
        // static bind(View) of the type argument is called reflectively, and a missing method
        // surfaces as IllegalStateException.
        if (getClass().getGenericSuperclass() instanceof ParameterizedType) {
            try {
                Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                binding = (B) type.getMethod("bind", View.class).invoke(null, view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // loaded stays true for the life of the instance, so the hooks run once even across pause
        // and resume. They run after onCreateView, so initViews can use binding.
        if (!loaded) {
            loaded = true;
            initImmersionBar();
            initViews();
        }
    }

    /**
     * Debounce check: it stores the current time and returns true when the previous call was under
     * 500 ms earlier. For example, calls at 1000 and 1300 ms give true on the second call. The
     * first call compares against 0 and gives false. Every call, even a rejected one, moves
     * lastClick forward.
     */
    public boolean isOnClick() {
        long last = lastClick;
        lastClick = System.currentTimeMillis();
        return lastClick - last < 500;
    }
}
