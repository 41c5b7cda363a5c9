package androidx.recyclerview;

// aapt v1 forces attr to type 0x01: anim and attr swapped their type bytes (0x7f01 <-> 0x7f04) here.
public final class R {
  private R() {}

  public static final class attr {
    public static int fastScrollEnabled = 2130772408;

    public static int fastScrollHorizontalThumbDrawable = 2130772409;

    public static int fastScrollHorizontalTrackDrawable = 2130772410;

    public static int fastScrollVerticalThumbDrawable = 2130772411;

    public static int fastScrollVerticalTrackDrawable = 2130772412;

    public static int layoutManager = 2130772557;

    public static int recyclerViewStyle = 2130772829;

    public static int reverseLayout = 2130772835;

    public static int spanCount = 2130772888;

    public static int stackFromEnd = 2130772894;

    private attr() {}
  }

  public static final class dimen {
    public static int fastscroll_default_thickness = 2131165342;

    public static int fastscroll_margin = 2131165343;

    public static int fastscroll_minimum_range = 2131165344;

    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165361;

    public static int item_touch_helper_swipe_escape_max_velocity = 2131165362;

    public static int item_touch_helper_swipe_escape_velocity = 2131165363;

    private dimen() {}
  }

  public static final class id {
    public static int item_touch_helper_previous_elevation = 2131296504;

    private id() {}
  }

  public static final class styleable {
    public static int[] RecyclerView;

    public static int RecyclerView_android_clipToPadding = 1;

    public static int RecyclerView_android_descendantFocusability = 2;

    public static int RecyclerView_android_orientation = 0;

    public static int RecyclerView_fastScrollEnabled = 3;

    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static int RecyclerView_layoutManager = 8;

    public static int RecyclerView_reverseLayout = 9;

    public static int RecyclerView_spanCount = 10;

    public static int RecyclerView_stackFromEnd = 11;

    static {
      RecyclerView = new int[] {
          16842948,
          16842987,
          16842993,
          2130772408,
          2130772409,
          2130772410,
          2130772411,
          2130772412,
          2130772557,
          2130772835,
          2130772888,
          2130772894
      };
    }

    private styleable() {}
  }
}
