package com.daltavio.tabview.library;

public final class R {
	private R() {
	}

	public static final class attr {
		public static final int imageViewTextViewMargin = 2130969118;
		public static final int tab_imageViewHeight = 2130969599;
		public static final int tab_imageViewWidth = 2130969600;
		public static final int tab_tabViewBackgroundColor = 2130969601;
		public static final int tab_tabViewDefaultPosition = 2130969602;
		public static final int tab_tabViewGravity = 2130969603;
		public static final int tab_tabViewHeight = 2130969604;
		public static final int tab_textViewSelColor = 2130969605;
		public static final int tab_textViewSize = 2130969606;
		public static final int tab_textViewUnSelColor = 2130969607;

		private attr() {
		}
	}

	public static final class id {
		public static final int tabview_fragment_container = 2131297252;
		public static final int tabview_id = 2131297253;

		private id() {
		}
	}

	public static final class styleable {
		public static final int TabView_imageViewTextViewMargin = 0;
		public static final int TabView_tab_imageViewHeight = 1;
		public static final int TabView_tab_imageViewWidth = 2;
		public static final int TabView_tab_tabViewBackgroundColor = 3;
		public static final int TabView_tab_tabViewDefaultPosition = 4;
		public static final int TabView_tab_tabViewGravity = 5;
		public static final int TabView_tab_tabViewHeight = 6;
		public static final int TabView_tab_textViewSelColor = 7;
		public static final int TabView_tab_textViewSize = 8;
		public static final int TabView_tab_textViewUnSelColor = 9;
		public static final int[] TabView = {
				R.attr.imageViewTextViewMargin, R.attr.tab_imageViewHeight,
				R.attr.tab_imageViewWidth, R.attr.tab_tabViewBackgroundColor,
				R.attr.tab_tabViewDefaultPosition, R.attr.tab_tabViewGravity,
				R.attr.tab_tabViewHeight, R.attr.tab_textViewSelColor,
				R.attr.tab_textViewSize, R.attr.tab_textViewUnSelColor };

		private styleable() {
		}
	}
}
