package anim;

import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bralarel.calculator.vault.R;

/**
 * Binding of layout_animation, the progress overlay of the vault screens: a container and three Lottie views. Each
 * screen's code names them its own way, so every name points at the same views.
 */
public final class LayoutAnimationBinding {
    /**
     * All four names hold the one root view passed to bind, so any of them reaches the same
     * container.
     */
    public final RelativeLayout animationContainer, container, animationRoot, animationLayout;
    /** Played forward or reversed for a move. */
    public final LottieAnimationView directionalAnimation, lockAnimation, mainAnimation, firstAnimation, animationOne,
            progressAnimation;
    /** Played for the other actions. */
    public final LottieAnimationView defaultAnimation, idleAnimation, secondaryAnimation, secondAnimation, animationTwo,
            doneAnimation;
    /** Plays behind the other two. */
    public final LottieAnimationView baseAnimation, backgroundAnimation, thirdAnimation, animationThree, iconAnimation;

    private LayoutAnimationBinding(RelativeLayout root) {
        animationContainer = container = animationRoot = animationLayout = root;
        // Each chain gives one view to every alias of it, so a change made through one name shows
        // through all the others.
        directionalAnimation = lockAnimation = mainAnimation = firstAnimation = animationOne = progressAnimation =
                root.findViewById(R.id.animationOne);
        defaultAnimation = idleAnimation = secondaryAnimation = secondAnimation = animationTwo = doneAnimation =
                root.findViewById(R.id.animationTwo);
        baseAnimation = backgroundAnimation = thirdAnimation = animationThree = iconAnimation =
                root.findViewById(R.id.animationThree);
    }

    /**
     * The view must be a RelativeLayout, or the cast throws ClassCastException; a missing child id
     * leaves its aliases null.
     */
    public static LayoutAnimationBinding bind(View view) {
        return new LayoutAnimationBinding((RelativeLayout) view);
    }
}
