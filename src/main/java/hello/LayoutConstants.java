/*
 * Holds shared numeric layout and race settings as public static fields that any code can read or
 * reassign at run time. Thirteen numbered boxes start as copies of one private default rectangle.
 * Two alternate boxes carry their own position, size and spacing values. Nothing here is
 * recomputed after class initialization, so a reassigned field keeps its new value for the rest of
 * the run.
 */
package hello;

/**
 * Final, with only static members, so every value is reached through the class name rather than
 * through an instance.
 */
public final class LayoutConstants
{
   /**
    * The only float field; every other field in the class is an int.
    */
   public static float scale = 1.0F;
   /**
    * These race values are non-final, so they are not inlined at compile time the way static final
    * constants would be, and readers see whatever value was last assigned.
    */
   public static int maxLaps = 2;
   public static int startCount = 8;
   public static int startStep = 1;
   public static int countdownSeconds = 10;
   /**
    * Both lower bounds start negative, unlike the other race defaults, which are zero or positive.
    */
   public static int minAngle = -40;
   public static int minOffset = -17;
   public static int gapSmall = 3;
   public static int lapWarnThreshold = 2;
   public static int lapWarnStep = 2;
   public static int zeroOffset = 0;

   /**
    * These defaults are read only by the box initializers below. Java runs static initializers in
    * textual order, so they must stay declared above those boxes; otherwise each qualified read
    * would copy the still-unset value 0. The rectangle spans x 16 to 312 (16 + 296) and y 68 to
    * 188 (68 + 120); its right edge equals screenWidthRef.
    */
   private static int defaultBoxLeft   = 16;
   private static int defaultBoxTop    = 68;
   private static int defaultBoxWidth  = 296;
   private static int defaultBoxHeight = 120;


   /**
    * HUD spacing values that are independent of the box rectangles.
    */
   public static int hudMargin  = 8;
   public static int hudRowHeight = 70;

   /**
    * Reference screen size of 312 by 130; nothing in this class scales other fields against it.
    */
   public static int screenWidthRef  = 312;
   public static int screenHeightRef = 130;

   /**
    * Each box copies the default ints by value once, at class initialization. Assigning box1Left
    * later leaves the other boxes and the private default unchanged.
    */
   public static int box1Left   = LayoutConstants.defaultBoxLeft;
   public static int box1Top    = LayoutConstants.defaultBoxTop;
   public static int box1Width  = LayoutConstants.defaultBoxWidth;
   public static int box1Height = LayoutConstants.defaultBoxHeight;

   public static int box2Left   = LayoutConstants.defaultBoxLeft;
   public static int box2Top    = LayoutConstants.defaultBoxTop;
   public static int box2Width  = LayoutConstants.defaultBoxWidth;
   public static int box2Height = LayoutConstants.defaultBoxHeight;

   public static int box3Left   = LayoutConstants.defaultBoxLeft;
   public static int box3Top    = LayoutConstants.defaultBoxTop;
   public static int box3Width  = LayoutConstants.defaultBoxWidth;
   public static int box3Height = LayoutConstants.defaultBoxHeight;


   public static int box4Left   = LayoutConstants.defaultBoxLeft;
   public static int box4Top    = LayoutConstants.defaultBoxTop;
   public static int box4Width  = LayoutConstants.defaultBoxWidth;
   public static int box4Height = LayoutConstants.defaultBoxHeight;

   public static int box5Left   = LayoutConstants.defaultBoxLeft;
   public static int box5Top    = LayoutConstants.defaultBoxTop;
   public static int box5Width  = LayoutConstants.defaultBoxWidth;
   public static int box5Height = LayoutConstants.defaultBoxHeight;

   public static int box6Left   = LayoutConstants.defaultBoxLeft;
   public static int box6Top    = LayoutConstants.defaultBoxTop;
   public static int box6Width  = LayoutConstants.defaultBoxWidth;
   public static int box6Height = LayoutConstants.defaultBoxHeight;
   public static int box7Left   = LayoutConstants.defaultBoxLeft;
   public static int box7Top    = LayoutConstants.defaultBoxTop;
   public static int box7Width  = LayoutConstants.defaultBoxWidth;
   public static int box7Height = LayoutConstants.defaultBoxHeight;

   public static int box8Left   = LayoutConstants.defaultBoxLeft;
   public static int box8Top    = LayoutConstants.defaultBoxTop;
   public static int box8Width  = LayoutConstants.defaultBoxWidth;
   public static int box8Height = LayoutConstants.defaultBoxHeight;

   public static int box9Left   = LayoutConstants.defaultBoxLeft;
   public static int box9Top    = LayoutConstants.defaultBoxTop;
   public static int box9Width  = LayoutConstants.defaultBoxWidth;
   public static int box9Height = LayoutConstants.defaultBoxHeight;

   public static int box10Left   = LayoutConstants.defaultBoxLeft;
   public static int box10Top    = LayoutConstants.defaultBoxTop;
   public static int box10Width  = LayoutConstants.defaultBoxWidth;
   public static int box10Height = LayoutConstants.defaultBoxHeight;

   public static int box11Left   = LayoutConstants.defaultBoxLeft;
   public static int box11Top    = LayoutConstants.defaultBoxTop;
   public static int box11Width  = LayoutConstants.defaultBoxWidth;
   public static int box11Height = LayoutConstants.defaultBoxHeight;

   public static int box12Left   = LayoutConstants.defaultBoxLeft;
   public static int box12Top    = LayoutConstants.defaultBoxTop;
   public static int box12Width  = LayoutConstants.defaultBoxWidth;
   public static int box12Height = LayoutConstants.defaultBoxHeight;

   public static int box13Left   = LayoutConstants.defaultBoxLeft;
   public static int box13Top    = LayoutConstants.defaultBoxTop;
   public static int box13Width  = LayoutConstants.defaultBoxWidth;
   public static int box13Height = LayoutConstants.defaultBoxHeight;

   /**
    * A zero-valued slot, kept separate from zeroOffset, so reassigning one does not affect the
    * other.
    */
   public static int zeroSlot = 0;

   /**
    * The first alternate rectangle reaches x 328 (120 + 208) and y 216 (144 + 72), beyond the 312
    * by 130 reference size.
    */
   public static int altBox1Left   = 120;
   public static int altBox1Top    = 144;
   public static int altBox1Width  = 208;
   public static int altBox1Height = 72;

   /**
    * Pad, gap, inset and offset are standalone values; no relation to the rectangle above is
    * enforced.
    */
   public static int altBox1Pad    = 32;
   public static int altBox1Gap    = 62;
   public static int altBox1Inset  = 160;
   public static int altBox1Offset = 100;

   /**
    * Starts with the same eight values as the first alternate box, but the fields are separate, so
    * changing one box leaves the other as it was.
    */
   public static int altBox2Left   = 120;
   public static int altBox2Top    = 144;
   public static int altBox2Width  = 208;
   public static int altBox2Height = 72;

   public static int altBox2Pad    = 32;
   public static int altBox2Gap    = 62;
   public static int altBox2Inset  = 160;
   public static int altBox2Offset = 100;
}
