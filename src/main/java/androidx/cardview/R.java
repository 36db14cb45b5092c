package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        /**
         * <attr description="Background color for CardView." format="color"/>
         */
        public static final int cardBackgroundColor = 0x7f030076;
        /**
         * <attr description="Corner radius for CardView." format="dimension"/>
         */
        public static final int cardCornerRadius = 0x7f030077;
        /**
         * <attr description="Elevation for CardView." format="dimension"/>
         */
        public static final int cardElevation = 0x7f030078;
        /**
         * <attr description="Should maximum (pre-L only) elevation be different from elevation" format="dimension"/>
         */
        public static final int cardMaxElevation = 0x7f03007a;
        /**
         * <attr description="Should CardView add inner padding on platforms above Lollipop to avoid sharp corners." format="boolean"/>
         */
        public static final int cardPreventCornerOverlap = 0x7f03007b;
        /**
         * <attr description="CardView will add inner padding below Lollipop to avoid showing shadows." format="boolean"/>
         */
        public static final int cardUseCompatPadding = 0x7f03007c;
        /**
         * <attr description="Inner padding between the edges of the Card and children of the CardView." format="dimension"/>
         */
        public static final int contentPadding = 0x7f0300c9;
        /**
         * <attr description="Inner padding between the bottom edge of the Card and children of the CardView." format="dimension"/>
         */
        public static final int contentPaddingBottom = 0x7f0300ca;
        /**
         * <attr description="Inner padding between the left edge of the Card and children of the CardView." format="dimension"/>
         */
        public static final int contentPaddingLeft = 0x7f0300cb;
        /**
         * <attr description="Inner padding between the right edge of the Card and children of the CardView." format="dimension"/>
         */
        public static final int contentPaddingRight = 0x7f0300cc;
        /**
         * <attr description="Inner padding between the top edge of the Card and children of the CardView." format="dimension"/>
         */
        public static final int contentPaddingTop = 0x7f0300cd;
        public static final int cardViewStyle = 0x7f03007d;

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background = 0x7f050029;
        public static final int cardview_light_background = 0x7f05002a;
        public static final int cardview_shadow_end_color = 0x7f05002b;
        public static final int cardview_shadow_start_color = 0x7f05002c;

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 0x7f060054;
        public static final int cardview_default_elevation = 0x7f060055;
        public static final int cardview_default_radius = 0x7f060056;

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 0x7f100010;
        public static final int CardView = 0x7f1000de;
        public static final int CardView_Dark = 0x7f1000df;
        public static final int CardView_Light = 0x7f1000e0;

        private style() {}
    }

    public static final class styleable {
        /**
         * Attributes that can be used with a CardView.
         * @attr name androidx.cardview:cardBackgroundColor
         * @attr name androidx.cardview:cardCornerRadius
         * @attr name androidx.cardview:cardElevation
         * @attr name androidx.cardview:cardMaxElevation
         * @attr name androidx.cardview:cardUseCompatPadding
         * @attr name androidx.cardview:cardPreventCornerOverlap
         * @attr name androidx.cardview:contentPadding
         * @attr name androidx.cardview:contentPaddingLeft
         * @attr name androidx.cardview:contentPaddingTop
         * @attr name androidx.cardview:contentPaddingRight
         * @attr name androidx.cardview:contentPaddingBottom
         * @attr name android:minWidth
         * @attr name android:minHeight
         */
        public static final int[] CardView = {
            0x0101013f, 0x01010140, 0x7f030076, 0x7f030077,
            0x7f030078, 0x7f03007a, 0x7f03007b, 0x7f03007c,
            0x7f0300c9, 0x7f0300ca, 0x7f0300cb, 0x7f0300cc,
            0x7f0300cd
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
         * attribute's value can be found in the {@link #CardView} array.
         * <p>Must be a dimension value, which is a floating point number appended with a
         * {@code unit} abbreviation such as "14.5sp", where {@code unit} can be {@code px},
         * {@code dp}, {@code sp}, {@code pt}, {@code in} or {@code mm}.
         */
        public static final int CardView_android_minWidth = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minHeight}
         * attribute's value can be found in the {@link #CardView} array.
         * <p>Must be a dimension value, which is a floating point number appended with a
         * {@code unit} abbreviation such as "14.5sp", where {@code unit} can be {@code px},
         * {@code dp}, {@code sp}, {@code pt}, {@code in} or {@code mm}.
         */
        public static final int CardView_android_minHeight = 1;
        /**
         * <attr name="cardBackgroundColor" format="color" />
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardBackgroundColor = 2;
        /**
         * <attr name="cardCornerRadius" format="dimension" />
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardCornerRadius = 3;
        /**
         * <attr name="cardElevation" format="dimension" />
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardElevation = 4;
        /**
         * <attr name="cardMaxElevation" format="dimension" />
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardMaxElevation = 5;
        /**
         * <attr name="cardPreventCornerOverlap" format="boolean" />
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardPreventCornerOverlap = 6;
        /**
         * <attr name="cardUseCompatPadding" format="boolean" />
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardUseCompatPadding = 7;
        /**
         * <attr name="contentPadding" format="dimension" />
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPadding = 8;
        /**
         * <attr name="contentPaddingBottom" format="dimension" />
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingBottom = 9;
        /**
         * <attr name="contentPaddingLeft" format="dimension" />
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingLeft = 10;
        /**
         * <attr name="contentPaddingRight" format="dimension" />
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingRight = 11;
        /**
         * <attr name="contentPaddingTop" format="dimension" />
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {}
    }
}
