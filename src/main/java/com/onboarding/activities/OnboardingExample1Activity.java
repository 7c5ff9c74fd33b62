package com.onboarding.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bralarel.calculator.vault.R;

import app.listeners.ClickDispatcher;
import app.vault.listeners.ActionClickListener;
import databinding.ActivitySetupBinding;

/**
 * First-run onboarding: a few pages in a ViewPager2. Next moves on and, on the last page, returns to the splash
 * screen; Skip returns at once.
 */
public final class OnboardingExample1Activity extends AppCompatActivity {
    /**
     * Static, so a value set before launch applies to every later opening of this screen.
     */
    public static int defaultPage = 0;
    public ActivitySetupBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_setup, null, false);
        // The binding is built by hand from the views found on the inflated tree.
        binding = new ActivitySetupBinding(view, view.findViewById(R.id.viewPager), view.findViewById(R.id.tvNext),
                view.findViewById(R.id.tvSkip), null, 0);
        // The page texts below are resource ids, and Next receives the whole binding along with
        // this activity.
        setContentView(view);

        ((ViewPager2) binding.viewPager).setAdapter(new PageAdapter(new int[]{R.string.onboarding_1, R.string.onboarding_2, R.string.onboarding_3}));
        ((ViewPager2) binding.viewPager).setCurrentItem(defaultPage, false);
        ((TextView) binding.next).setOnClickListener(new ActionClickListener(this, 4, binding));
        // Any ClickDispatcher mode without a case of its own is the onboarding's Skip.
        ((TextView) binding.skip).setOnClickListener(new ClickDispatcher(this, 13));
    }

    /** One page per text. */
    public static final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int[] texts;

        /**
         * Holds string resource ids, one per page. The array is kept as given.
         */
        public PageAdapter(int[] texts) {
            this.texts = texts;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated into parent with attachToRoot false, so ViewPager2 gets the page's layout
            // params. ViewPager2 throws unless pages fill it, and the root must be a TextView for
            // onBindViewHolder's cast.
            View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding_page, parent, false);
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(texts[position]);
        }

        @Override
        public int getItemCount() {
            // One page per entry, so adding a string id adds a page.
            return texts.length;
        }
    }
}
