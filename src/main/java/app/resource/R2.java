/*
 * Declares named integer constants, grouped by kind into nested holder classes, so that callers
 * write names such as R2.Layout.welcom or R2.Id.title instead of raw numbers. Nothing here runs or
 * holds state. Every field except the Styleable array is a static final int with a constant
 * initializer, so javac copies its value into each class that reads it, and a changed value here
 * reaches a caller only once that caller is recompiled. Within one nested class every value shares
 * the same upper 16 bits, and no two nested classes share them, so values never collide across
 * groups even where simple names repeat. The only link between groups is Styleable, whose array
 * and index constants point back at values declared in Attr.
 */
package app.resource;

/**
 * R2 has no members of its own besides the nested classes and declares no constructor, so the
 * compiler supplies a public no-argument one, but no instance is ever needed. Two nested classes
 * are named String and Integer, so inside R2's braces an unqualified String or Integer means those
 * holders, not java.lang.String or java.lang.Integer. Any code added inside R2 that needs the
 * library types must write the full java.lang name. Code outside R2 is unaffected as long as it
 * writes R2.String or R2.Integer.
 */
public final class R2 {
	/**
	 * Values run without gaps from 0x7f040000 (fade_in) to 0x7f040015 (push_up_out), in the same
	 * order as the declarations, which is alphabetical: 22 entries for 22 consecutive numbers. An
	 * entry added here has to keep the 0x7f04 upper half, or it can land on a value already used
	 * by another group. Since every field is a compile-time constant, any of these can also serve
	 * directly as a case label in a switch over an int.
	 */
	public static final class Anim {
		public static final int fade_in = 0x7f040000;
		public static final int fade_out = 0x7f040001;
		/**
		 * in and out are separate from fade_in and fade_out: in is 0x7f040002 against fade_in's
		 * 0x7f040000, and out is 0x7f040005 against fade_out's 0x7f040001. A caller that means the
		 * fading pair has to name it explicitly; the shorter names never alias the longer ones.
		 */
		public static final int in = 0x7f040002;
		public static final int list_anim = 0x7f040003;
		public static final int navagation_gridview_anim = 0x7f040004;
		public static final int out = 0x7f040005;
		public static final int progress_round = 0x7f040006;
		public static final int push_bottom_in = 0x7f040007;
		/**
		 * push_bottom_in2 is its own constant, one above push_bottom_in (0x7f040008 against
		 * 0x7f040007), not an alias of it. Swapping one name for the other in a caller changes the
		 * value passed on. push_bottom_out follows at 0x7f040009, so the three bottom entries are
		 * consecutive.
		 */
		public static final int push_bottom_in2 = 0x7f040008;
		public static final int push_bottom_out = 0x7f040009;
		/**
		 * push_down_* and push_up_* come in plain in/out pairs only, while push_left_* and
		 * push_right_* each also have a _translation variant. A caller that needs a translation
		 * variant for a vertical direction finds none in this group.
		 */
		public static final int push_down_in = 0x7f04000a;
		public static final int push_down_out = 0x7f04000b;
		public static final int push_left_in = 0x7f04000c;
		/**
		 * Each horizontal entry is directly followed by its _translation twin. For example,
		 * push_left_in is 0x7f04000c and push_left_in_translation is 0x7f04000d, and
		 * push_right_out is 0x7f040012 and push_right_out_translation is 0x7f040013. The twins are
		 * distinct values, so picking one over the other selects a different entry. Select them by
		 * name: the +1 spacing holds only for the listing as it stands.
		 */
		public static final int push_left_in_translation = 0x7f04000d;
		public static final int push_left_out = 0x7f04000e;
		public static final int push_left_out_translation = 0x7f04000f;
		public static final int push_right_in = 0x7f040010;
		public static final int push_right_in_translation = 0x7f040011;
		public static final int push_right_out = 0x7f040012;
		public static final int push_right_out_translation = 0x7f040013;
		public static final int push_up_in = 0x7f040014;
		public static final int push_up_out = 0x7f040015;
	}

	/**
	 * Sole member of its group and the only value with the 0x7f0b upper half. The name typeArray
	 * does not occur in any other nested class, so R2.Type.typeArray cannot be confused with a
	 * same-named constant elsewhere.
	 */
	public static final class Type {
		public static final int typeArray = 0x7f0b0000;
	}

	/**
	 * Declaration order here is not value order. listChoiceBackgroundIndicator holds the lowest
	 * value, 0x7f010000. border_thickness (0x7f010001) comes before border_inside_color
	 * (0x7f010002) and border_outside_color (0x7f010003) by value, even though it is listed after
	 * them. The array in Styleable follows value order, not this listing order, so comparing the
	 * two listings by position gives the wrong pairing.
	 */
	public static final class Attr {
		public static final int border_inside_color = 0x7f010002;
		public static final int border_outside_color = 0x7f010003;
		public static final int border_thickness = 0x7f010001;
		/**
		 * The only Attr value not present in Styleable.roundedimageview, so it has no
		 * roundedimageview_* index constant. Looking it up in that array by position would find
		 * nothing that matches.
		 */
		public static final int listChoiceBackgroundIndicator = 0x7f010000;
	}

	/**
	 * Holds 0x7f07-prefixed values whose low halves range from 0x0000 (graybtn) to 0x00e6
	 * (grgray). They are listed neither by name nor by value, with blank lines splitting the
	 * listing into unrelated runs. To find a constant's neighbours, or to check whether a value is
	 * already used, sort by the number rather than reading down the listing. Several pairs below
	 * differ only in spelling or a numeric suffix, yet are always separate values.
	 */
	public static final class Color2 {
		/**
		 * TextColorBlack (0x7f0700c1) is declared before TextColorWhite (0x7f0700c0) but has the
		 * higher value, and BgColor follows at 0x7f0700c2. The three form the consecutive run 0xc0
		 * to 0xc2 only when read by value. Code that relies on their relative order must use the
		 * numbers, not the order of these lines.
		 */
		public static final int TextColorBlack = 0x7f0700c1;
		public static final int TextColorWhite = 0x7f0700c0;
		public static final int BgColor = 0x7f0700c2;
		public static final int orangered = 0x7f070037;
		public static final int orchid = 0x7f070057;
		public static final int palegoldenrod = 0x7f07004c;
		public static final int palegreen = 0x7f070070;
		public static final int paleturquoise = 0x7f070068;
		public static final int palevioletred = 0x7f070055;
		public static final int papayawhip = 0x7f070027;
		public static final int peachpuff = 0x7f07002d;
		public static final int peru = 0x7f07005d;
		public static final int pic_base_color = 0x7f070011;
		public static final int pink = 0x7f07002f;
		public static final int plum = 0x7f070052;
		public static final int powderblue = 0x7f070066;
		public static final int purple = 0x7f07007f;
		/**
		 * login_1, login_2 and login_3 take consecutive values 0xbc, 0xbd and 0xbe. register_1 and
		 * register_2 (declared further down) sit just below at 0xba and 0xbb, so the five names
		 * form one unbroken run, 0xba to 0xbe, across two name families.
		 */
		public static final int login_1 = 0x7f0700bc;
		public static final int login_2 = 0x7f0700bd;
		public static final int login_3 = 0x7f0700be;

		/**
		 * orange_btu at 0x7f0700bf lies between login_3 (0xbe) and TextColorWhite (0xc0). Together
		 * with the login, register and text-colour entries, every low value from 0xba through 0xc2
		 * is in use.
		 */
		public static final int orange_btu = 0x7f0700bf;
		public static final int red = 0x7f07003b;

		public static final int register_1 = 0x7f0700ba;
		public static final int register_2 = 0x7f0700bb;
		/**
		 * blue_touming (0xb6) belongs to a run assembled from entries scattered across this
		 * listing: open_gray 0xb0, light_black 0xb1, dark_blue 0xb2, light_gray 0xb3, transparent
		 * 0xb4, onlinecolor 0xb5, blue_touming 0xb6, light_gray1 0xb7, light_gray2 0xb8 and
		 * dark_gray1 0xb9. Reading by value is the only way to see that these ten are adjacent.
		 */
		public static final int blue_touming = 0x7f0700b6;
		public static final int rosybrown = 0x7f070062;
		public static final int royalblue = 0x7f070095;

		public static final int saddlebrown = 0x7f070075;
		public static final int salmon = 0x7f070040;
		public static final int sandybrown = 0x7f070046;
		public static final int seagreen = 0x7f07009b;
		/**
		 * bg_color (0xcc) closes a run that starts at roomitemcolor (0xc3). The run continues
		 * through friend_item_color 0xc5, task_tip_menu_btn_text_color 0xc6, the two dialog button
		 * colours 0xc7 and 0xc8, gpl_top_btn_text_color 0xc9, gp_text_color 0xca and toumingheise
		 * 0xcb. contents_text then picks up at 0xcd, so the run carries on without a gap.
		 */
		public static final int bg_color = 0x7f0700cc;
		/**
		 * grey (0x7f07007d) and gray (0x7f07007c) are two constants, not aliases. The same holds
		 * for darkgrey/darkgray, lightgrey/lightgray, slategrey/slategray, dimgrey/dimgray,
		 * lightslategrey/lightslategray and darkslategrey/darkslategray. In every pair the -gray
		 * spelling is exactly one below the -grey spelling: darkgray is 0x6b and darkgrey 0x6c,
		 * and dimgray is 0x8b and dimgrey 0x8c. Changing the spelling in a caller changes the
		 * value it passes.
		 */
		public static final int grey = 0x7f07007d;

		public static final int darkgreen = 0x7f0700aa;
		public static final int darkgrey = 0x7f07006c;

		public static final int darkkhaki = 0x7f070061;
		public static final int darkmagenta = 0x7f070076;
		public static final int darkolivegreen = 0x7f070090;

		public static final int darkorange = 0x7f070033;
		public static final int darkorchid = 0x7f07006f;
		public static final int darkgoldenrod = 0x7f070064;
		/**
		 * darkred (0x77) and darkred2 (0x78) are adjacent but separate values. The numeric suffix
		 * names a second entry rather than a variant that resolves to the same number.
		 */
		public static final int darkred = 0x7f070077;
		public static final int darkred2 = 0x7f070078;
		public static final int darksalmon = 0x7f07004e;
		public static final int darkseagreen = 0x7f070074;
		public static final int darkslateblue = 0x7f070093;

		public static final int darkslategrey = 0x7f07009a;
		public static final int darkturquoise = 0x7f0700a5;
		public static final int darkviolet = 0x7f070071;
		public static final int dark_blue = 0x7f0700b2;
		/**
		 * little_lines_color and little_lines_color2 hold 0x06 and 0x07. Together with graybtn
		 * 0x00, white 0x01 and the four title_background_color entries 0x02 to 0x05, they make up
		 * the eight lowest values in this group.
		 */
		public static final int little_lines_color = 0x7f070006;
		public static final int little_lines_color2 = 0x7f070007;
		/**
		 * dialog_cancell_btn_text_color (0xc7) and dialog_ok_btn_text_color (0xc8, declared much
		 * further down) are adjacent in value although far apart in the listing. A search for one
		 * by position will not find the other.
		 */
		public static final int dialog_cancell_btn_text_color = 0x7f0700c7;
		public static final int dialogbackgournd = 0x7f070019;
		public static final int deep_red_font = 0x7f070018;
		public static final int deeppink = 0x7f070038;

		public static final int gp_text_color = 0x7f0700ca;
		public static final int green_background = 0x7f070016;
		public static final int blue = 0x7f0700ab;
		public static final int contents_text = 0x7f0700cd;
		public static final int cadetblue = 0x7f07008f;
		public static final int chartreuse = 0x7f070082;

		public static final int brown = 0x7f07006d;
		public static final int chocolate = 0x7f07005c;

		public static final int antiquewhite = 0x7f07003f;
		public static final int aliceblue = 0x7f070049;

		public static final int aqua = 0x7f0700a0;
		public static final int aquamarine = 0x7f070081;
		public static final int azure = 0x7f070047;

		public static final int beige = 0x7f070044;
		public static final int bisque = 0x7f07002a;
		public static final int black = 0x7f0700af;
		public static final int open_gray = 0x7f0700b0;
		public static final int blanchedalmond = 0x7f070028;
		public static final int mediumblue = 0x7f0700ac;
		public static final int blueviolet = 0x7f070079;
		public static final int burlywood = 0x7f070051;
		/**
		 * big_box_color opens a long low-numbered run built from names declared in several places.
		 * It goes header_background_color 0x09, font_color to font_color3 0x0a to 0x0c,
		 * font_little_red_color 0x0d, font_deep_red_color 0x0e, base_of_color 0x0f, base_btn_color
		 * 0x10, pic_base_color 0x11, light_dark_grey 0x12, and on up to snow at 0x21 with no gaps.
		 */
		public static final int big_box_color = 0x7f070008;
		public static final int base_of_color = 0x7f07000f;
		public static final int base_btn_color = 0x7f070010;
		public static final int cornflowerblue = 0x7f07008e;
		public static final int cornsilk = 0x7f070024;
		public static final int crimson = 0x7f070054;
		public static final int cyan = 0x7f0700a1;
		public static final int darkblue = 0x7f0700ad;
		public static final int darkcyan = 0x7f0700a7;
		public static final int dark_gray1 = 0x7f0700b9;
		/**
		 * header_background_color (0x09) and header (0xe5) share a word but are unrelated values
		 * at opposite ends of the group. Code that refers to a header colour has to pick one by
		 * its exact name.
		 */
		public static final int header_background_color = 0x7f070009;
		/**
		 * The four title-background names map to values out of suffix order:
		 * title_background_color is 0x04, title_background_color2 0x05, title_background_color3
		 * 0x02 and title_background_color4 0x03. Selecting the nth one by computing from the
		 * unsuffixed value gives the wrong entry for suffixes 3 and 4. Keep an explicit list of
		 * the four names instead.
		 */
		public static final int title_background_color = 0x7f070004;
		public static final int graybtn = 0x7f070000;
		public static final int grgray = 0x7f0700e6;
		public static final int header = 0x7f0700e5;
		public static final int title_background_color2 = 0x7f070005;
		public static final int title_background_color3 = 0x7f070002;
		public static final int title_background_color4 = 0x7f070003;

		/**
		 * font_color, font_color2 and font_color3 are consecutive (0x0a, 0x0b, 0x0c), the one
		 * numbered family in this group whose value order matches its suffix order. The two other
		 * font_* names follow at 0x0d and 0x0e.
		 */
		public static final int font_color = 0x7f07000a;
		public static final int font_color2 = 0x7f07000b;
		public static final int font_color3 = 0x7f07000c;
		public static final int font_little_red_color = 0x7f07000d;
		public static final int font_deep_red_color = 0x7f07000e;
		/**
		 * lanseqian (0x1b) sits directly after lanse (0x1a, declared further down). The two are
		 * distinct values, as are the three ivory names that follow them.
		 */
		public static final int lanseqian = 0x7f07001b;
		/**
		 * ivory, ivorys and ivoryss hold 0x1c, 0x1d and 0x1e. Each extra trailing letter gives the
		 * next value, but the names are independent constants and nothing ties them together
		 * beyond their numbers.
		 */
		public static final int ivory = 0x7f07001c;
		public static final int yellow = 0x7f070020;
		public static final int lightyellow = 0x7f07001f;
		public static final int lavenderblush = 0x7f070026;
		public static final int lawngreen = 0x7f070083;
		public static final int lemonchiffon = 0x7f070023;
		public static final int lightgrey = 0x7f07005a;
		public static final int lightblue = 0x7f07006a;
		public static final int lightcoral = 0x7f07004b;
		public static final int lightgoldenrodyellow = 0x7f07003d;
		public static final int linen = 0x7f07003e;
		public static final int lightgray = 0x7f070059;
		public static final int maroon = 0x7f070080;
		public static final int moccasin = 0x7f07002b;
		public static final int mediumorchid = 0x7f070063;
		public static final int mediumspringgreen = 0x7f0700a4;
		public static final int mediumaquamarine = 0x7f07008d;
		public static final int mediumseagreen = 0x7f070097;
		public static final int mediumturquoise = 0x7f070092;
		public static final int mediumvioletred = 0x7f07005f;

		public static final int midnightblue = 0x7f07009f;
		public static final int mintcream = 0x7f070042;
		public static final int mistyrose = 0x7f070029;

		public static final int navajowhite = 0x7f07002c;
		public static final int navy = 0x7f0700ae;
		public static final int oldlace = 0x7f07003c;
		public static final int olive = 0x7f07007e;

		public static final int olivedrab = 0x7f070089;
		public static final int orange = 0x7f070031;
		public static final int hotpink = 0x7f070035;
		/**
		 * mycenter_color (0x13) and mycenter_state_color (0x14) are adjacent and distinct. A
		 * caller styling both parts has to use both names.
		 */
		public static final int mycenter_color = 0x7f070013;
		public static final int mycenter_state_color = 0x7f070014;
		public static final int white_transparent = 0x7f070015;
		public static final int light_yellow_background = 0x7f070017;
		public static final int greenyellow = 0x7f070069;
		public static final int light_black = 0x7f0700b1;
		public static final int teal = 0x7f0700a8;
		public static final int green = 0x7f0700a9;
		public static final int darkslategray = 0x7f070099;
		public static final int encode_view = 0x7f0700ce;
		public static final int help_button_view = 0x7f0700cf;
		public static final int help_view = 0x7f0700d0;
		public static final int possible_result_points = 0x7f0700d1;
		/**
		 * result_view is declared first among the result_* names but holds the highest of them,
		 * 0xd6. result_image_border 0xd2, result_minor_text 0xd3, result_points 0xd4 and
		 * result_text 0xd5 all come before it by value.
		 */
		public static final int result_view = 0x7f0700d6;
		public static final int result_image_border = 0x7f0700d2;

		public static final int result_minor_text = 0x7f0700d3;

		public static final int result_points = 0x7f0700d4;

		public static final int result_text = 0x7f0700d5;
		/**
		 * viewfinder_frame, viewfinder_frame1, viewfinder_laser and viewfinder_mask occupy the
		 * consecutive values 0xe1 to 0xe4, in the same order as listed. header (0xe5) and grgray
		 * (0xe6) are the only values above them in this group.
		 */
		public static final int viewfinder_frame = 0x7f0700e1;

		public static final int viewfinder_frame1 = 0x7f0700e2;

		public static final int viewfinder_laser = 0x7f0700e3;

		public static final int viewfinder_mask = 0x7f0700e4;
		/**
		 * light_gray (0xb3) is a different constant from lightgray (0x59), and both differ from
		 * light_gray1 (0xb7) and light_gray2 (0xb8). An underscore or a suffix is enough to select
		 * a different value, so a caller should copy the exact name it means.
		 */
		public static final int light_gray = 0x7f0700b3;
		public static final int transparent = 0x7f0700b4;
		public static final int light_gray1 = 0x7f0700b7;
		public static final int light_gray2 = 0x7f0700b8;
		public static final int onlinecolor = 0x7f0700b5;
		public static final int darkgray = 0x7f07006b;
		public static final int lightseagreen = 0x7f07009d;
		public static final int lightgreen = 0x7f070073;
		public static final int lightskyblue = 0x7f07007a;
		public static final int dodgerblue = 0x7f07009e;
		public static final int forestgreen = 0x7f07009c;
		public static final int goldenrod = 0x7f070056;
		public static final int fuchsia = 0x7f070039;
		public static final int firebrick = 0x7f070065;
		public static final int gainsboro = 0x7f070053;
		public static final int ghostwhite = 0x7f070041;
		public static final int gold = 0x7f07002e;
		public static final int indigo = 0x7f070091;
		public static final int indianred = 0x7f07005e;
		public static final int ivorys = 0x7f07001d;
		public static final int ivoryss = 0x7f07001e;

		public static final int khaki = 0x7f07004a;
		public static final int lightslategray = 0x7f070085;
		public static final int mediumslateblue = 0x7f070084;
		public static final int coral = 0x7f070034;
		public static final int deepskyblue = 0x7f0700a6;
		public static final int dialog_ok_btn_text_color = 0x7f0700c8;
		public static final int dimgray = 0x7f07008b;
		public static final int dimgrey = 0x7f07008c;
		public static final int floralwhite = 0x7f070022;
		public static final int friend_item_color = 0x7f0700c5;
		public static final int gpl_top_btn_text_color = 0x7f0700c9;
		public static final int gray = 0x7f07007c;
		public static final int honeydew = 0x7f070048;
		public static final int lanse = 0x7f07001a;
		public static final int lavender = 0x7f07004f;
		public static final int light_dark_grey = 0x7f070012;
		public static final int lightcyan = 0x7f070050;
		public static final int lightpink = 0x7f070030;
		public static final int lightsalmon = 0x7f070032;
		public static final int lightslategrey = 0x7f070086;
		public static final int lightsteelblue = 0x7f070067;
		public static final int lime = 0x7f0700a3;
		public static final int limegreen = 0x7f070098;
		public static final int magenta = 0x7f07003a;
		public static final int mediumpurple = 0x7f070072;
		/**
		 * roomitemcolor (0xc3) and roomitemcolor1 (0xc4) are consecutive. As with the other
		 * suffixed names here, the suffix creates a second constant rather than an alias.
		 */
		public static final int roomitemcolor = 0x7f0700c3;
		public static final int roomitemcolor1 = 0x7f0700c4;
		/**
		 * The sbc_* entries run 0xd7 to 0xdc, but listing order swaps two of them. sbc_layout_view
		 * is declared before sbc_list_item yet holds 0xda against 0xd9. The other four follow
		 * their listing order.
		 */
		public static final int sbc_header_text = 0x7f0700d7;
		public static final int sbc_header_view = 0x7f0700d8;
		public static final int sbc_layout_view = 0x7f0700da;
		public static final int sbc_list_item = 0x7f0700d9;
		public static final int sbc_page_number_text = 0x7f0700db;
		public static final int sbc_snippet_text = 0x7f0700dc;
		public static final int seaShell = 0x7f070025;
		public static final int share_text = 0x7f0700dd;
		public static final int share_view = 0x7f0700de;
		public static final int sienna = 0x7f07006e;
		public static final int silver = 0x7f070060;
		public static final int skyblue = 0x7f07007b;
		public static final int slateblue = 0x7f07008a;
		public static final int slategray = 0x7f070087;
		public static final int slategrey = 0x7f070088;
		public static final int snow = 0x7f070021;
		public static final int springgreen = 0x7f0700a2;
		/**
		 * status_text (0xe0) is declared before status_view (0xdf) but has the higher value. The
		 * same swap seen with the sbc_* pair, so position in the listing says nothing about which
		 * value is larger.
		 */
		public static final int status_text = 0x7f0700e0;
		public static final int status_view = 0x7f0700df;
		public static final int steelblue = 0x7f070094;
		public static final int tan = 0x7f07005b;
		public static final int task_tip_menu_btn_text_color = 0x7f0700c6;
		public static final int thistle = 0x7f070058;
		public static final int tomato = 0x7f070036;
		public static final int toumingheise = 0x7f0700cb;
		public static final int turquoise = 0x7f070096;
		public static final int violet = 0x7f07004d;
		public static final int wheat = 0x7f070045;
		/**
		 * white holds 0x7f070001, the second-lowest value in the group after graybtn at
		 * 0x7f070000, even though it is declared almost last. Low values are not a hint that a
		 * name is listed early.
		 */
		public static final int white = 0x7f070001;
		public static final int whitesmoke = 0x7f070043;
	}

	/**
	 * Two entries, 0x7f080000 and 0x7f080001, consecutive and in listing order. The 0x7f08 upper
	 * half is used by no other group, so these cannot clash with Color2 (0x7f07) or Id (0x7f09)
	 * despite being numerically close.
	 */
	public static final class Dimen {
		/**
		 * Horizontal comes one below vertical. The names form a pair, but each is its own constant
		 * and neither can be derived from the other except by reading the literal here.
		 */
		public static final int activity_horizontal_margin = 0x7f080000;
		public static final int activity_vertical_margin = 0x7f080001;
	}

	/**
	 * Values run upward from 0x7f020000 (about) in alphabetical order through 0x7f02014c
	 * (welcome_top). actionbar_bg breaks the pattern: it is listed second but holds the highest
	 * value, 0x7f02014d. Reading the last line of the listing therefore does not give the largest
	 * value, and adding an entry here means checking the numbers, not the order.
	 */
	public static final class Drawable2 {
		public static final int about = 0x7f020000;
		public static final int actionbar_bg = 0x7f02014d;
		public static final int ad_radio_checked = 0x7f020001;

		public static final int ad_radio_normal = 0x7f020002;
		public static final int ad_radio_normal2 = 0x7f020003;

		public static final int add_icon = 0x7f020004;
		public static final int address_background_bg = 0x7f020005;
		public static final int advertis_links = 0x7f020006;
		public static final int after_service = 0x7f020007;
		public static final int alipay = 0x7f020008;
		public static final int arrow_right = 0x7f020009;
		public static final int auth_follow_cb_chd = 0x7f02000a;
		public static final int auth_follow_cb_unc = 0x7f02000b;
		/**
		 * auth_title_back (0x0c) and ssdk_auth_title_back (0x129) share a suffix but are unrelated
		 * values far apart. The ssdk_ prefix is part of the name, so dropping or adding it
		 * switches to the other constant.
		 */
		public static final int auth_title_back = 0x7f02000c;
		public static final int backg_center = 0x7f02000d;
		/**
		 * bg_edittext, bg_edittext_focused and bg_edittext_normal hold 0x0e, 0x0f and 0x10,
		 * consecutive and alphabetical. edit_bg (0x2d) and edittext_back (0x31) are separate
		 * entries, despite the similar wording.
		 */
		public static final int bg_edittext = 0x7f02000e;
		public static final int bg_edittext_focused = 0x7f02000f;

		public static final int bg_edittext_normal = 0x7f020010;
		public static final int bg_submenu = 0x7f020011;
		public static final int block_bg = 0x7f020012;
		public static final int blue_point = 0x7f020013;
		/**
		 * Each *_log2 sits one above its *_log: brand_log 0x14 and brand_log2 0x15, category_log
		 * 0x19 and 0x1a, home_page_log 0x44 and 0x45, mycenter_log 0x89 and 0x8a.
		 * shopping_cart_log runs to a third entry, 0xc2, 0xc3 and 0xc4. The +1 holds only because
		 * of alphabetical placement, so select each by name.
		 */
		public static final int brand_log = 0x7f020014;
		public static final int brand_log2 = 0x7f020015;
		public static final int btn_back_nor = 0x7f020016;
		public static final int cancel = 0x7f020017;
		public static final int car = 0x7f020018;
		public static final int category_log = 0x7f020019;

		public static final int category_log2 = 0x7f02001a;

		/**
		 * The checkbox_* names run 0x1b to 0x23 alphabetically: four plain normal/pressed entries,
		 * then four checkbox_style* entries. Not every combination exists; there is no
		 * checkbox_pressed_all, for example, so code that builds name pairs has to follow this
		 * list.
		 */
		public static final int checkbox_normal = 0x7f02001b;

		public static final int checkbox_normal_all = 0x7f02001c;
		public static final int checkbox_normal_click = 0x7f02001d;
		public static final int checkbox_pressed = 0x7f02001e;
		public static final int checkbox_pressed_click = 0x7f02001f;
		public static final int checkbox_style = 0x7f020020;
		public static final int checkbox_style_all = 0x7f020021;
		public static final int checkbox_style_click = 0x7f020022;
		public static final int checkbox_style_show_password = 0x7f020023;
		public static final int classic_platform_corners_bg = 0x7f020024;
		public static final int close_press = 0x7f020025;
		public static final int collection_pic = 0x7f020026;
		public static final int common_listview_headview_red_arrow = 0x7f020027;
		public static final int daopay = 0x7f020028;
		public static final int default_pic = 0x7f020029;
		public static final int delete_pic = 0x7f02002a;
		public static final int drop_down = 0x7f02002b;
		public static final int drop_down_figure = 0x7f02002c;

		public static final int edit_bg = 0x7f02002d;
		public static final int edit_click = 0x7f02002e;
		public static final int edit_icon = 0x7f02002f;
		public static final int edit_unclick = 0x7f020030;
		public static final int edittext_back = 0x7f020031;
		/**
		 * The ellipse_* entries fill 0x32 to 0x3b. The numbered ones (darkgrey, gray_background
		 * and red, each with a 2 variant) sit one above their unsuffixed partner, for example
		 * ellipse_red_background_bg 0x3a and ellipse_red_background_bg2 0x3b.
		 */
		public static final int ellipse_blue_background_bg_up = 0x7f020032;
		public static final int ellipse_blue_gradient_up_bg = 0x7f020033;
		public static final int ellipse_darkgrey_background_bg = 0x7f020034;
		public static final int ellipse_darkgrey_background_bg2 = 0x7f020035;
		public static final int ellipse_gray_background_bg = 0x7f020036;
		public static final int ellipse_gray_background_bg2 = 0x7f020037;
		public static final int ellipse_gray_down_bg = 0x7f020038;
		public static final int ellipse_gray_up_bg = 0x7f020039;
		public static final int ellipse_red_background_bg = 0x7f02003a;
		public static final int ellipse_red_background_bg2 = 0x7f02003b;
		public static final int focuson = 0x7f02003c;

		public static final int gradient_background_color = 0x7f02003d;

		public static final int gray_background = 0x7f02003e;
		public static final int guide_page = 0x7f02003f;
		public static final int has_paying = 0x7f020040;
		public static final int haveyes = 0x7f020041;

		public static final int head = 0x7f020042;
		public static final int help = 0x7f020043;
		public static final int home_page_log = 0x7f020044;
		public static final int home_page_log2 = 0x7f020045;
		public static final int home_search_icon = 0x7f020046;
		public static final int ic_delete = 0x7f020047;
		public static final int ic_launcher = 0x7f020048;
		/**
		 * ic_pulltorefresh_arrow (0x49) and ic_pulltorefresh_arrow_up (0x4a) are adjacent,
		 * separate entries. Using the wrong one gives the other arrow's value without any compile
		 * error.
		 */
		public static final int ic_pulltorefresh_arrow = 0x7f020049;
		public static final int ic_pulltorefresh_arrow_up = 0x7f02004a;
		public static final int ico_back_right = 0x7f02004b;
		public static final int img_cancel = 0x7f02004c;
		public static final int item_arrow = 0x7f02004d;
		public static final int kefu_pic = 0x7f02004e;
		public static final int latest_movie = 0x7f02004f;
		public static final int light_blue_point = 0x7f020050;
		/**
		 * The five list_yellow_light_* entries fill 0x51 to 0x55 alphabetically. The longest name,
		 * list_yellow_light_selector_background_transition_holo_light at 0x54, sits between the
		 * pressed and disabled entries by value.
		 */
		public static final int list_yellow_light_focused_holo = 0x7f020051;
		public static final int list_yellow_light_longpressed_holo = 0x7f020052;
		public static final int list_yellow_light_pressed_holo_light = 0x7f020053;
		public static final int list_yellow_light_selector_background_transition_holo_light = 0x7f020054;

		public static final int list_yellow_light_selector_disabled_holo_light = 0x7f020055;
		public static final int lock_icon = 0x7f020056;

		public static final int log_5 = 0x7f020057;
		public static final int login_bg = 0x7f020058;

		/**
		 * The logo_* family fills 0x59 to 0x80: forty consecutive entries. It does not pair
		 * one-to-one with the skyblue_logo_* family below, which has 42 base names. Thirty-eight
		 * suffixes occur in both, while two logo_* suffixes and four skyblue_logo_* suffixes have
		 * no partner. Code that maps one family to the other by name must handle the unmatched six
		 * explicitly.
		 */
		public static final int logo_alipay = 0x7f020059;

		public static final int logo_bluetooth = 0x7f02005a;

		public static final int logo_douban = 0x7f02005b;

		public static final int logo_dropbox = 0x7f02005c;

		public static final int logo_email = 0x7f02005d;

		public static final int logo_evernote = 0x7f02005e;
		public static final int logo_facebook = 0x7f02005f;
		public static final int logo_facebookmessenger = 0x7f020060;

		public static final int logo_flickr = 0x7f020061;
		public static final int logo_foursquare = 0x7f020062;
		public static final int logo_googleplus = 0x7f020063;
		public static final int logo_instagram = 0x7f020064;

		public static final int logo_instapaper = 0x7f020065;

		public static final int logo_kaixin = 0x7f020066;
		public static final int logo_kakaostory = 0x7f020067;
		public static final int logo_kakaotalk = 0x7f020068;

		public static final int logo_laiwang = 0x7f020069;

		public static final int logo_laiwangmoments = 0x7f02006a;

		public static final int logo_line = 0x7f02006b;

		public static final int logo_linkedin = 0x7f02006c;

		public static final int logo_mingdao = 0x7f02006d;
		public static final int logo_pinterest = 0x7f02006e;
		public static final int logo_pocket = 0x7f02006f;
		public static final int logo_qq = 0x7f020070;
		public static final int logo_qzone = 0x7f020071;
		public static final int logo_renren = 0x7f020072;

		public static final int logo_shortmessage = 0x7f020073;
		public static final int logo_sinaweibo = 0x7f020074;

		public static final int logo_sohusuishenkan = 0x7f020075;
		public static final int logo_tencentweibo = 0x7f020076;
		public static final int logo_tumblr = 0x7f020077;
		public static final int logo_twitter = 0x7f020078;

		public static final int logo_vkontakte = 0x7f020079;
		public static final int logo_wechat = 0x7f02007a;
		public static final int logo_wechatfavorite = 0x7f02007b;
		public static final int logo_wechatmoments = 0x7f02007c;
		public static final int logo_whatsapp = 0x7f02007d;

		public static final int logo_yixin = 0x7f02007e;
		public static final int logo_yixinmoments = 0x7f02007f;
		public static final int logo_youdao = 0x7f020080;
		public static final int mall_brand_recommended_new = 0x7f020081;
		public static final int mikegray = 0x7f020082;
		public static final int mikewhite = 0x7f020083;
		public static final int mikewhite2 = 0x7f020084;
		public static final int more = 0x7f020085;
		public static final int my_list_selector_orange = 0x7f020086;
		public static final int myaddress = 0x7f020087;
		public static final int mybookmark_empty = 0x7f020088;
		public static final int mycenter_log = 0x7f020089;
		public static final int mycenter_log2 = 0x7f02008a;
		public static final int myorder = 0x7f02008b;
		public static final int myorder_empty = 0x7f02008c;
		public static final int myproduct = 0x7f02008d;
		public static final int mystore = 0x7f02008e;
		public static final int name_head_log = 0x7f02008f;
		public static final int navbar = 0x7f020090;
		public static final int new_noaddress = 0x7f020091;
		public static final int no_picture = 0x7f020092;
		public static final int noshow_password = 0x7f020093;
		public static final int not_paying = 0x7f020094;
		public static final int phone_head_log = 0x7f020095;
		public static final int pic_delete = 0x7f020096;
		public static final int pin = 0x7f020097;
		public static final int pin_pai = 0x7f020098;
		public static final int point_focused = 0x7f020099;
		public static final int point_unfocused = 0x7f02009a;
		public static final int product_bg_frame = 0x7f02009b;
		public static final int progress_color_horizontal = 0x7f02009c;
		public static final int qrcode_right_arrow = 0x7f02009d;
		public static final int quick_collection = 0x7f02009e;
		public static final int quick_event = 0x7f02009f;
		public static final int quick_food = 0x7f0200a0;
		public static final int quick_kefu = 0x7f0200a1;
		public static final int quick_message_ima = 0x7f0200a2;
		public static final int quick_movie = 0x7f0200a3;
		public static final int quick_order = 0x7f0200a4;
		public static final int quick_qrcode_button = 0x7f0200a5;
		public static final int rb_checked = 0x7f0200a6;
		public static final int rb_ckeck = 0x7f0200a7;
		public static final int rb_uncheck = 0x7f0200a8;
		public static final int return_back_pic = 0x7f0200a9;
		public static final int review_empty = 0x7f0200aa;
		public static final int right_add_btn = 0x7f0200ab;
		public static final int right_arrow = 0x7f0200ac;
		public static final int right_arrow_black = 0x7f0200ad;
		public static final int right_delete_btn = 0x7f0200ae;

		public static final int right_share_btn = 0x7f0200af;
		public static final int rotating_pic = 0x7f0200b0;
		public static final int search_edit_pic_bg_white = 0x7f0200b1;
		public static final int search_edit_pic_bg_white2 = 0x7f0200b2;

		public static final int search_icon = 0x7f0200b3;
		public static final int service_telephone = 0x7f0200b4;
		public static final int shape_activity = 0x7f0200b5;
		public static final int shape_corner = 0x7f0200b6;
		public static final int shape_corner2 = 0x7f0200b7;
		public static final int shape_corner3 = 0x7f0200b8;
		public static final int shape_corner4 = 0x7f0200b9;
		public static final int shape_corner_red = 0x7f0200ba;

		public static final int shape_corner_up = 0x7f0200bb;
		public static final int shape_corner_up2 = 0x7f0200bc;
		public static final int shape_corner_white = 0x7f0200bd;
		public static final int shape_corner_white_background = 0x7f0200be;
		public static final int shape_corner_white_line = 0x7f0200bf;
		public static final int shape_square_frame = 0x7f0200c0;
		public static final int shopkeeper = 0x7f0200c1;
		public static final int shopping_cart_log = 0x7f0200c2;
		public static final int shopping_cart_log2 = 0x7f0200c3;
		public static final int shopping_cart_log3 = 0x7f0200c4;
		public static final int show_password = 0x7f0200c5;
		public static final int skyblue_actionbar_back_btn = 0x7f0200c6;
		public static final int skyblue_actionbar_ok_btn = 0x7f0200c7;
		public static final int skyblue_editpage_bg = 0x7f0200c8;
		public static final int skyblue_editpage_close = 0x7f0200c9;
		public static final int skyblue_editpage_divider = 0x7f0200ca;
		public static final int skyblue_editpage_image_bg = 0x7f0200cb;

		public static final int skyblue_editpage_image_remove = 0x7f0200cc;

		/**
		 * Every skyblue_logo_* base entry is followed by its _checked twin at the next value, from
		 * 0x7f0200cd/0x7f0200ce through 0x7f02011f/0x7f020120. That puts 84 entries in one run.
		 * Each base value has an odd low half and each _checked value an even one, e.g.
		 * skyblue_logo_email 0xd7 and skyblue_logo_email_checked 0xd8. Still look the twin up by
		 * name, since base + 1 holds only while nothing is inserted in this range.
		 */
		public static final int skyblue_logo_alipayshare = 0x7f0200cd;
		public static final int skyblue_logo_alipayshare_checked = 0x7f0200ce;
		public static final int skyblue_logo_baidutieba = 0x7f0200cf;
		public static final int skyblue_logo_baidutieba_checked = 0x7f0200d0;
		public static final int skyblue_logo_bluetooth = 0x7f0200d1;
		public static final int skyblue_logo_bluetooth_checked = 0x7f0200d2;
		public static final int skyblue_logo_douban = 0x7f0200d3;
		public static final int skyblue_logo_douban_checked = 0x7f0200d4;
		public static final int skyblue_logo_dropbox = 0x7f0200d5;
		public static final int skyblue_logo_dropbox_checked = 0x7f0200d6;
		public static final int skyblue_logo_email = 0x7f0200d7;
		public static final int skyblue_logo_email_checked = 0x7f0200d8;
		public static final int skyblue_logo_evernote = 0x7f0200d9;
		public static final int skyblue_logo_evernote_checked = 0x7f0200da;
		public static final int skyblue_logo_facebook = 0x7f0200db;
		public static final int skyblue_logo_facebook_checked = 0x7f0200dc;
		public static final int skyblue_logo_facebookmessenger = 0x7f0200dd;
		public static final int skyblue_logo_facebookmessenger_checked = 0x7f0200de;
		public static final int skyblue_logo_flickr = 0x7f0200df;

		public static final int skyblue_logo_flickr_checked = 0x7f0200e0;
		public static final int skyblue_logo_foursquare = 0x7f0200e1;
		public static final int skyblue_logo_foursquare_checked = 0x7f0200e2;
		public static final int skyblue_logo_googleplus = 0x7f0200e3;
		public static final int skyblue_logo_googleplus_checked = 0x7f0200e4;
		public static final int skyblue_logo_instagram = 0x7f0200e5;
		public static final int skyblue_logo_instagram_checked = 0x7f0200e6;
		public static final int skyblue_logo_instapaper = 0x7f0200e7;
		public static final int skyblue_logo_instapaper_checked = 0x7f0200e8;
		public static final int skyblue_logo_kaixin = 0x7f0200e9;
		public static final int skyblue_logo_kaixin_checked = 0x7f0200ea;
		public static final int skyblue_logo_kakaostory = 0x7f0200eb;
		public static final int skyblue_logo_kakaostory_checked = 0x7f0200ec;
		public static final int skyblue_logo_kakaotalk = 0x7f0200ed;
		public static final int skyblue_logo_kakaotalk_checked = 0x7f0200ee;
		public static final int skyblue_logo_laiwangmoments = 0x7f0200ef;
		public static final int skyblue_logo_laiwangmoments_checked = 0x7f0200f0;
		public static final int skyblue_logo_line = 0x7f0200f1;
		public static final int skyblue_logo_line_checked = 0x7f0200f2;
		public static final int skyblue_logo_linkedin = 0x7f0200f3;
		public static final int skyblue_logo_linkedin_checked = 0x7f0200f4;
		public static final int skyblue_logo_mingdao = 0x7f0200f5;
		public static final int skyblue_logo_mingdao_checked = 0x7f0200f6;
		public static final int skyblue_logo_neteasemicroblog = 0x7f0200f7;
		public static final int skyblue_logo_neteasemicroblog_checked = 0x7f0200f8;
		public static final int skyblue_logo_pinterest = 0x7f0200f9;
		public static final int skyblue_logo_pinterest_checked = 0x7f0200fa;
		public static final int skyblue_logo_pocket = 0x7f0200fb;
		public static final int skyblue_logo_pocket_checked = 0x7f0200fc;
		public static final int skyblue_logo_qq = 0x7f0200fd;
		public static final int skyblue_logo_qq_checked = 0x7f0200fe;
		/**
		 * skyblue_logo_qzone (0xff) and its _checked twin (0x100) straddle a byte boundary. Code
		 * that keys these entries on the lowest byte alone would see 0xff and 0x00 and lose the
		 * pairing; the full value keeps them one apart.
		 */
		public static final int skyblue_logo_qzone = 0x7f0200ff;
		public static final int skyblue_logo_qzone_checked = 0x7f020100;
		public static final int skyblue_logo_renren = 0x7f020101;

		public static final int skyblue_logo_renren_checked = 0x7f020102;
		public static final int skyblue_logo_shortmessage = 0x7f020103;
		public static final int skyblue_logo_shortmessage_checked = 0x7f020104;
		public static final int skyblue_logo_sinaweibo = 0x7f020105;
		public static final int skyblue_logo_sinaweibo_checked = 0x7f020106;
		public static final int skyblue_logo_sohumicroblog = 0x7f020107;
		public static final int skyblue_logo_sohumicroblog_checked = 0x7f020108;
		public static final int skyblue_logo_sohusuishenkan = 0x7f020109;
		public static final int skyblue_logo_sohusuishenkan_checked = 0x7f02010a;
		public static final int skyblue_logo_tencentweibo = 0x7f02010b;
		public static final int skyblue_logo_tencentweibo_checked = 0x7f02010c;
		public static final int skyblue_logo_tumblr = 0x7f02010d;
		public static final int skyblue_logo_tumblr_checked = 0x7f02010e;
		public static final int skyblue_logo_twitter = 0x7f02010f;
		public static final int skyblue_logo_twitter_checked = 0x7f020110;
		public static final int skyblue_logo_vkontakte = 0x7f020111;
		public static final int skyblue_logo_vkontakte_checked = 0x7f020112;
		public static final int skyblue_logo_wechat = 0x7f020113;

		public static final int skyblue_logo_wechat_checked = 0x7f020114;
		public static final int skyblue_logo_wechatfavorite = 0x7f020115;

		public static final int skyblue_logo_wechatfavorite_checked = 0x7f020116;
		public static final int skyblue_logo_wechatmoments = 0x7f020117;

		public static final int skyblue_logo_wechatmoments_checked = 0x7f020118;

		public static final int skyblue_logo_whatsapp = 0x7f020119;
		public static final int skyblue_logo_whatsapp_checked = 0x7f02011a;
		public static final int skyblue_logo_yixin = 0x7f02011b;
		public static final int skyblue_logo_yixin_checked = 0x7f02011c;

		public static final int skyblue_logo_yixinmoments = 0x7f02011d;
		public static final int skyblue_logo_yixinmoments_checked = 0x7f02011e;
		public static final int skyblue_logo_youdao = 0x7f02011f;
		public static final int skyblue_logo_youdao_checked = 0x7f020120;
		/**
		 * The skyblue_platform_* entries fill 0x121 to 0x125 directly after the last logo twin, in
		 * alphabetical order: checked, checked_disabled, list_item, list_item_selected,
		 * list_selector.
		 */
		public static final int skyblue_platform_checked = 0x7f020121;
		public static final int skyblue_platform_checked_disabled = 0x7f020122;
		public static final int skyblue_platform_list_item = 0x7f020123;
		public static final int skyblue_platform_list_item_selected = 0x7f020124;
		public static final int skyblue_platform_list_selector = 0x7f020125;
		public static final int sold_labels = 0x7f020126;
		public static final int sold_labels2 = 0x7f020127;
		public static final int sorry = 0x7f020128;
		/**
		 * The ssdk_* entries run 0x129 to 0x144 alphabetically, between sorry (0x128) and the_food
		 * (0x145). Their prefix keeps them together in value as well as in name.
		 */
		public static final int ssdk_auth_title_back = 0x7f020129;
		public static final int ssdk_back_arr = 0x7f02012a;
		public static final int ssdk_logo = 0x7f02012b;
		public static final int ssdk_oks_ptr_ptr = 0x7f02012c;
		public static final int ssdk_oks_shake_to_share_back = 0x7f02012d;
		public static final int ssdk_oks_yaoyiyao = 0x7f02012e;
		public static final int ssdk_recomm_back = 0x7f02012f;
		public static final int ssdk_recomm_btn_bg = 0x7f020130;
		public static final int ssdk_recomm_def_ad_image = 0x7f020131;
		public static final int ssdk_recomm_def_app_image = 0x7f020132;
		public static final int ssdk_recomm_def_app_logo = 0x7f020133;
		public static final int ssdk_recomm_def_avatar = 0x7f020134;
		public static final int ssdk_recomm_def_plat_logo = 0x7f020135;
		public static final int ssdk_recomm_download_app = 0x7f020136;
		public static final int ssdk_recomm_friends_share_msg = 0x7f020137;
		public static final int ssdk_recomm_list_item_back = 0x7f020138;
		public static final int ssdk_recomm_list_item_back_bottom = 0x7f020139;
		public static final int ssdk_recomm_list_item_back_top = 0x7f02013a;
		public static final int ssdk_recomm_list_item_mask = 0x7f02013b;
		public static final int ssdk_recomm_plats_less = 0x7f02013c;
		public static final int ssdk_recomm_plats_more = 0x7f02013d;
		public static final int ssdk_recomm_result_back = 0x7f02013e;
		/**
		 * The share-result images come as language pairs one apart: ssdk_recomm_share_fail_cn
		 * 0x13f, ssdk_recomm_share_fail_en 0x140, ssdk_recomm_share_success_cn 0x141 and
		 * ssdk_recomm_share_success_en 0x142. Choosing between _cn and _en is a choice between two
		 * separate constants.
		 */
		public static final int ssdk_recomm_share_fail_cn = 0x7f02013f;
		public static final int ssdk_recomm_share_fail_en = 0x7f020140;
		public static final int ssdk_recomm_share_success_cn = 0x7f020141;
		public static final int ssdk_recomm_share_success_en = 0x7f020142;
		public static final int ssdk_recomm_title_back = 0x7f020143;
		public static final int ssdk_title_div = 0x7f020144;
		public static final int the_food = 0x7f020145;
		public static final int the_message = 0x7f020146;
		public static final int title_back = 0x7f020147;
		public static final int title_shadow = 0x7f020148;
		public static final int voice_search_bg = 0x7f020149;
		public static final int wait = 0x7f02014a;
		public static final int welcome_film = 0x7f02014b;
		public static final int welcome_top = 0x7f02014c;
	}

	/**
	 * Values span 0x7f090000 (auto_focus) to 0x7f09029b (action_settings). They are listed in
	 * character order, so the two names with an upper-case initial come first, rather than by
	 * value. Numbered siblings (imag1 to imag6, line1 to line6 and the like) are mostly not spaced
	 * evenly. Select them by name, for example through an int array, rather than by adding an
	 * offset to the first.
	 */
	public static final class Id {
		/**
		 * Leave_msg_text and Scan_results_view come first only because upper-case letters sort
		 * before lower-case ones. Their values, 0x196 and 0x1c8, sit in the middle of the group.
		 */
		public static final int Leave_msg_text = 0x7f090196;
		public static final int Scan_results_view = 0x7f0901c8;
		public static final int about_our_content = 0x7f090010;
		public static final int about_our_layout = 0x7f09000d;
		public static final int about_our_title = 0x7f09000f;
		public static final int about_our_version = 0x7f090011;
		public static final int account = 0x7f0900aa;
		/**
		 * action_settings holds 0x7f09029b, the highest Id. String.action_settings, a different
		 * constant at 0x7f06006a, shares the name. A caller has to say R2.Id or R2.String to get
		 * the one it means.
		 */
		public static final int action_settings = 0x7f09029b;
		public static final int actionbarLayout = 0x7f0901f3;
		public static final int add = 0x7f0901f2;
		public static final int add_address = 0x7f090022;
		public static final int add_btn = 0x7f090164;
		public static final int address = 0x7f09001c;
		public static final int address_content_lay = 0x7f09019f;
		public static final int address_detail_layout = 0x7f090016;
		public static final int address_layout = 0x7f09001f;
		public static final int addto_cart = 0x7f09008a;
		public static final int adress_listview = 0x7f090020;
		public static final int affirm_new_password = 0x7f09004c;
		public static final int affirm_password = 0x7f0901d7;
		public static final int after_the_accessories = 0x7f090036;
		public static final int after_the_accessories_title = 0x7f090035;
		public static final int after_the_address = 0x7f09002e;
		public static final int after_the_address_title = 0x7f09002d;
		public static final int after_the_contact = 0x7f090030;
		public static final int after_the_contact_title = 0x7f09002f;
		public static final int after_the_detailed = 0x7f090034;
		public static final int after_the_detailed_title = 0x7f090033;
		public static final int after_the_phone = 0x7f090032;
		public static final int after_the_phone_title = 0x7f090031;
		public static final int allgoods_PullToRefreshView = 0x7f090215;
		public static final int amount_lay = 0x7f090078;
		public static final int atDescTextView = 0x7f0901ff;
		public static final int atLayout = 0x7f0901fa;
		public static final int atTextView = 0x7f0901fe;
		/**
		 * auto_focus (0x00) starts the lowest run in this group: decode 0x01, decode_failed 0x02,
		 * decode_succeeded 0x03, encode_failed 0x04, encode_succeeded 0x05, launch_product_query
		 * 0x06, quit 0x07, restart_preview 0x08, return_scan_result 0x09, the two
		 * search_book_contents_* 0x0a and 0x0b, and view_tag_id 0x0c. These thirteen values are
		 * distinct, so all of them can sit in one switch without duplicate case labels.
		 */
		public static final int auto_focus = 0x7f090000;
		public static final int backImageView = 0x7f090202;
		public static final int blue_point_image = 0x7f090274;
		public static final int boda = 0x7f0900a2;
		public static final int bottom = 0x7f090064;
		public static final int bottom_bar = 0x7f09017a;
		public static final int bottom_title = 0x7f0901c3;
		public static final int brand_item_pic = 0x7f0900b8;
		public static final int brand_item_pic2 = 0x7f0900c0;
		public static final int brand_layout = 0x7f090037;
		public static final int brand_layout_title = 0x7f090038;
		/**
		 * For each n, brand_recommended_layN, imagN and nameN are three consecutive values, e.g.
		 * lay1 0x278, imag1 0x279 and name1 0x27a. Across n the values are not in suffix order:
		 * the lay values are 0x278, 0x27f, 0x288, 0x27c, 0x283 and 0x28c for n = 1 to 6. Sorted by
		 * value that reads 1, 4, 2, 5, 3, 6. imag2 is therefore not imag1 + 1; list the six by
		 * name.
		 */
		public static final int brand_recommended_imag1 = 0x7f090279;
		public static final int brand_recommended_imag2 = 0x7f090280;
		public static final int brand_recommended_imag3 = 0x7f090289;
		public static final int brand_recommended_imag4 = 0x7f09027d;
		public static final int brand_recommended_imag5 = 0x7f090284;
		public static final int brand_recommended_imag6 = 0x7f09028d;
		public static final int brand_recommended_lay1 = 0x7f090278;
		public static final int brand_recommended_lay2 = 0x7f09027f;
		public static final int brand_recommended_lay3 = 0x7f090288;
		public static final int brand_recommended_lay4 = 0x7f09027c;
		public static final int brand_recommended_lay5 = 0x7f090283;
		public static final int brand_recommended_lay6 = 0x7f09028c;
		public static final int brand_recommended_name1 = 0x7f09027a;
		public static final int brand_recommended_name2 = 0x7f090281;
		public static final int brand_recommended_name3 = 0x7f09028a;
		public static final int brand_recommended_name4 = 0x7f09027e;
		public static final int brand_recommended_name5 = 0x7f090285;
		public static final int brand_recommended_name6 = 0x7f09028e;
		/**
		 * brand_street_log1 to brand_street_log7 rise in value (0xe3, 0xe6, 0xea, 0xed, 0xee,
		 * 0xef, 0xf0) but with uneven steps. The gaps are taken by brand_street_log_title*,
		 * brand_street_name* and line_brand_street*. The whole span 0xe0 to 0xf0 belongs to those
		 * four families plus brand_street_title and brand_street_title2.
		 */
		public static final int brand_street_log1 = 0x7f0900e3;
		public static final int brand_street_log2 = 0x7f0900e6;
		public static final int brand_street_log3 = 0x7f0900ea;
		public static final int brand_street_log4 = 0x7f0900ed;
		public static final int brand_street_log5 = 0x7f0900ee;
		public static final int brand_street_log6 = 0x7f0900ef;
		public static final int brand_street_log7 = 0x7f0900f0;
		public static final int brand_street_log_title2 = 0x7f0900e5;
		public static final int brand_street_log_title3 = 0x7f0900e9;
		public static final int brand_street_name2 = 0x7f0900e7;
		public static final int brand_street_name3 = 0x7f0900eb;
		public static final int brand_street_title = 0x7f0900e0;
		public static final int brand_street_title2 = 0x7f0900e1;
		public static final int brand_title = 0x7f090091;
		public static final int btn_cancel_scan = 0x7f09003e;
		public static final int btn_hint = 0x7f090096;
		public static final int btn_scan_barcode = 0x7f0901c6;
		public static final int btn_scan_my_qrcode = 0x7f0901c7;
		public static final int button = 0x7f090157;
		public static final int buy = 0x7f09008b;
		public static final int cancel_order = 0x7f090198;
		/**
		 * category_Detail_item_lay, pic and title for each suffix take three consecutive values,
		 * and the suffix groups follow one another. 0x40 to 0x48 therefore reads lay, pic, title,
		 * lay2, pic2, title2, lay3, pic3, title3. The listing groups them by kind instead, so
		 * position here does not show that adjacency.
		 */
		public static final int category_Detail_item_lay = 0x7f090040;
		public static final int category_Detail_item_lay2 = 0x7f090043;
		public static final int category_Detail_item_lay3 = 0x7f090046;
		public static final int category_Detail_item_pic = 0x7f090041;
		public static final int category_Detail_item_pic2 = 0x7f090044;
		public static final int category_Detail_item_pic3 = 0x7f090047;
		public static final int category_Detail_item_title = 0x7f090042;
		public static final int category_Detail_item_title2 = 0x7f090045;
		public static final int category_Detail_item_title3 = 0x7f090048;
		public static final int category_column_list_item_name = 0x7f09003f;
		public static final int category_detail_container = 0x7f0900d1;
		public static final int category_list_container = 0x7f0900d0;
		public static final int category_lay = 0x7f090265;
		public static final int category_title = 0x7f090090;
		/**
		 * change_pass_word (0x49) and change_password (0x16a) are two different Id constants.
		 * Layout.change_password (0x7f03000a) and String.change_password (0x7f0600c7) are two more
		 * under the same simple name, so the enclosing class decides which of four values a caller
		 * gets.
		 */
		public static final int change_pass_word = 0x7f090049;
		public static final int change_password = 0x7f09016a;
		public static final int check_box = 0x7f090027;
		public static final int check_login = 0x7f0900ad;
		public static final int check_order_lay = 0x7f09016c;
		public static final int check_order_top = 0x7f09016d;
		public static final int check_selected = 0x7f0901e7;
		public static final int checkedImageView = 0x7f090207;
		public static final int child_lay1 = 0x7f0901aa;
		public static final int child_lay2 = 0x7f0901ad;
		public static final int child_lay3 = 0x7f0901ae;
		public static final int choose = 0x7f0901ee;
		public static final int choose_address = 0x7f09001b;
		public static final int choose_address_btn = 0x7f09001a;
		public static final int choose_address_title = 0x7f090019;
		public static final int clean_word = 0x7f0901dc;
		public static final int click_carlay = 0x7f0901ef;
		public static final int click_lay = 0x7f09015b;
		public static final int clipview = 0x7f0901e1;
		public static final int closeImageView = 0x7f0901f7;
		public static final int colleciton_layout = 0x7f090158;
		public static final int colleciton_listview = 0x7f090159;
		public static final int collection = 0x7f090089;
		public static final int common_goods_listview = 0x7f09004f;
		public static final int confirm_receipt = 0x7f09019a;
		public static final int content = 0x7f090059;
		public static final int content_area = 0x7f09015e;
		public static final int content_lay = 0x7f090024;
		public static final int content_lay2 = 0x7f090025;
		/**
		 * decode, decode_failed and decode_succeeded are 0x01, 0x02 and 0x03, right after
		 * auto_focus. Because each is a compile-time constant, a switch written against these
		 * names stays correct if the literals change, as long as the switch is recompiled.
		 */
		public static final int decode = 0x7f090001;
		public static final int decode_failed = 0x7f090002;
		public static final int decode_succeeded = 0x7f090003;
		public static final int decrease = 0x7f0901f0;
		public static final int default_address = 0x7f09001d;
		public static final int delete_btn = 0x7f090165;
		public static final int delete_pic = 0x7f09015c;
		public static final int describe = 0x7f0901ab;
		public static final int detail_amount = 0x7f09007a;
		public static final int detail_amount_title = 0x7f090079;
		public static final int detail_goods_name = 0x7f090072;
		public static final int detail_info = 0x7f090087;
		public static final int detail_info_title = 0x7f090083;
		public static final int detail_layout = 0x7f09009e;
		public static final int detail_price = 0x7f090073;
		public static final int detail_saled = 0x7f090077;
		public static final int detail_saled_title = 0x7f090076;
		public static final int dialog_editText = 0x7f090055;
		public static final int dialog_message = 0x7f09005b;
		public static final int dialog_title = 0x7f090054;
		public static final int divider = 0x7f0901f8;
		public static final int download_icon = 0x7f09005f;
		public static final int download_progressBar = 0x7f090061;
		public static final int download_textView = 0x7f090060;
		public static final int editText = 0x7f090179;
		public static final int edit_btn = 0x7f090028;
		public static final int editor_btn = 0x7f09026f;
		public static final int editor_btn_text = 0x7f090270;
		public static final int empty = 0x7f090150;
		public static final int encode_failed = 0x7f090004;
		public static final int encode_succeeded = 0x7f090005;
		public static final int event_content = 0x7f09006c;
		public static final int event_goods_List = 0x7f090068;
		public static final int event_goods_title = 0x7f09006e;
		public static final int event_image = 0x7f09006b;
		public static final int event_layout = 0x7f090062;
		public static final int event_pic = 0x7f090256;
		public static final int event_pic_title = 0x7f090255;
		public static final int event_time = 0x7f09006a;
		public static final int event_title = 0x7f090069;
		public static final int freight = 0x7f090192;
		public static final int freight_check = 0x7f090174;
		public static final int goods_add = 0x7f090187;
		public static final int goods_decrease = 0x7f090185;
		public static final int goods_describe = 0x7f090180;
		public static final int goods_detail_top = 0x7f090070;
		public static final int goods_details_lay = 0x7f09006f;
		/**
		 * goods_image (0x160) is not adjacent to goods_image2 and goods_image3 (0x168 and 0x169).
		 * Other ids sit in between, so only the last two can be reached from each other by adding
		 * one.
		 */
		public static final int goods_image = 0x7f090160;
		public static final int goods_image2 = 0x7f090168;
		public static final int goods_image3 = 0x7f090169;
		public static final int goods_image_lay = 0x7f09017f;
		public static final int goods_num = 0x7f090186;
		public static final int goods_price = 0x7f090182;
		public static final int goods_price_old = 0x7f090181;
		public static final int gotomap = 0x7f0900a4;
		public static final int graphic_details = 0x7f090088;
		public static final int gridView = 0x7f090204;
		public static final int hScrollView = 0x7f0901fc;
		public static final int have_message = 0x7f090152;
		public static final int header_imag_lay = 0x7f090243;
		public static final int help_view = 0x7f09002c;
		public static final int help_view_layout = 0x7f09002b;
		public static final int home_after = 0x7f090029;
		public static final int home_goods_list = 0x7f09011d;
		public static final int home_layout = 0x7f090023;
		public static final int home_page_title = 0x7f09008f;
		public static final int home_shop = 0x7f09008d;
		public static final int home_shops = 0x7f090119;
		public static final int home_shops_search_edit = 0x7f09011b;
		public static final int home_shops_voice_search = 0x7f09011a;
		public static final int home_store = 0x7f090098;
		public static final int homestore_options_title = 0x7f090099;
		/**
		 * For each n, hot_market_lay_childN is followed by its log, name and describe entries at
		 * +1, +2 and +3. For example, child1 is 0x100 and describe1 0x103, while child4 is 0x10f
		 * and describe4 0x112. The gaps between groups hold line2 (0x108), hot_market_lay2
		 * (0x109), line3 (0x10e) and line4 (0x113), so child2 is not child1 + 4 by rule, only by
		 * the current layout of numbers.
		 */
		public static final int hot_market_lay1 = 0x7f0900ff;
		public static final int hot_market_lay2 = 0x7f090109;
		public static final int hot_market_lay_child1 = 0x7f090100;
		public static final int hot_market_lay_child2 = 0x7f090104;
		public static final int hot_market_lay_child3 = 0x7f09010a;
		public static final int hot_market_lay_child4 = 0x7f09010f;
		public static final int hot_market_lay_child5 = 0x7f090114;
		public static final int hot_market_lay_child_describe1 = 0x7f090103;
		public static final int hot_market_lay_child_describe2 = 0x7f090107;
		public static final int hot_market_lay_child_describe3 = 0x7f09010d;
		public static final int hot_market_lay_child_describe4 = 0x7f090112;
		public static final int hot_market_lay_child_describe5 = 0x7f090117;
		public static final int hot_market_lay_child_log1 = 0x7f090101;
		public static final int hot_market_lay_child_log2 = 0x7f090105;
		public static final int hot_market_lay_child_log3 = 0x7f09010b;
		public static final int hot_market_lay_child_log4 = 0x7f090110;
		public static final int hot_market_lay_child_log5 = 0x7f090115;
		public static final int hot_market_lay_child_name1 = 0x7f090102;
		public static final int hot_market_lay_child_name2 = 0x7f090106;
		public static final int hot_market_lay_child_name3 = 0x7f09010c;
		public static final int hot_market_lay_child_name4 = 0x7f090111;
		public static final int hot_market_lay_child_name5 = 0x7f090116;
		public static final int hot_market_layout = 0x7f0900fb;
		public static final int hot_market_title = 0x7f0900fd;
		public static final int hot_market_title_layout = 0x7f0900fc;
		public static final int html_layout = 0x7f0900a0;
		public static final int id_clipImageLayout = 0x7f0901e0;
		public static final int id_tv_loadingmsg = 0x7f090053;
		public static final int image = 0x7f090273;
		public static final int imageRemoveBtn = 0x7f090201;
		public static final int imageView = 0x7f090200;
		public static final int imagesLinearLayout = 0x7f0901fd;
		public static final int imageview = 0x7f0900cf;
		public static final int imageview2 = 0x7f090178;
		public static final int item_information = 0x7f09016f;
		public static final int item_layout = 0x7f0901e8;
		public static final int item_line = 0x7f09027b;
		public static final int item_line2 = 0x7f090282;
		public static final int item_line3 = 0x7f09028b;
		public static final int item_line4 = 0x7f0900b7;
		public static final int item_line5 = 0x7f0900c6;
		public static final int iv_qr_image = 0x7f0901cb;
		public static final int kefu = 0x7f090066;
		public static final int kefu_lay = 0x7f0900a1;
		public static final int kefu_map = 0x7f0900a5;
		public static final int kefu_phone = 0x7f0900a3;
		public static final int launch_product_query = 0x7f090006;
		public static final int lay = 0x7f09015f;
		public static final int lay1 = 0x7f0901a6;
		public static final int lay2 = 0x7f090167;
		public static final int lay3 = 0x7f090163;
		public static final int lay_item = 0x7f0901ed;
		public static final int layout1 = 0x7f090277;
		public static final int layout2 = 0x7f0901ea;
		public static final int layout3 = 0x7f090287;
		public static final int left_return_btn = 0x7f090015;
		public static final int line = 0x7f090056;
		/**
		 * line1 to line6 hold 0x130, 0x108, 0x10e, 0x113, 0x136 and 0x138. The values are not
		 * monotonic in the suffix, because line2 to line4 sit among the hot-market ids and line1,
		 * line5 and line6 among the my-center ids. Treat the suffix as part of the name only.
		 */
		public static final int line1 = 0x7f090130;
		public static final int line2 = 0x7f090108;
		public static final int line3 = 0x7f09010e;
		public static final int line4 = 0x7f090113;
		public static final int line5 = 0x7f090136;
		public static final int line6 = 0x7f090138;
		public static final int line_brand_street = 0x7f0900e2;
		public static final int line_brand_street2 = 0x7f0900e4;
		public static final int line_brand_street3 = 0x7f0900e8;
		public static final int line_brand_street4 = 0x7f0900ec;
		public static final int line_hot_market = 0x7f0900fe;
		public static final int line_lay = 0x7f090188;
		public static final int line_start_early = 0x7f0900f4;
		public static final int line_title = 0x7f090065;
		public static final int line_title2 = 0x7f090222;
		public static final int line_title3 = 0x7f090226;
		public static final int listView1 = 0x7f090291;
		public static final int list_mall_event = 0x7f0900d4;
		public static final int list_start_snapup_lay = 0x7f090212;
		public static final int list_view = 0x7f09017e;
		public static final int loading_lay = 0x7f0900a6;
		public static final int log_out = 0x7f09016b;
		public static final int login = 0x7f0900af;
		public static final int login_layout = 0x7f0900a8;
		public static final int logoImageView = 0x7f090205;
		public static final int mainRelLayout = 0x7f0901f4;
		public static final int mall_brand_item_goods = 0x7f0900b9;
		public static final int mall_brand_item_goods2 = 0x7f0900bc;
		public static final int mall_brand_item_goods3 = 0x7f0900c1;
		public static final int mall_brand_item_goods4 = 0x7f0900c4;
		public static final int mall_brand_item_goods_log = 0x7f0900ba;
		public static final int mall_brand_item_goods_log2 = 0x7f0900bd;
		public static final int mall_brand_item_goods_log3 = 0x7f0900bf;
		public static final int mall_brand_item_goods_log4 = 0x7f0900c2;
		public static final int mall_brand_item_goods_log5 = 0x7f0900c5;
		public static final int mall_brand_item_lay = 0x7f0900b1;
		public static final int mall_brand_item_lay2 = 0x7f0900b6;
		public static final int mall_brand_item_line = 0x7f0900bb;
		public static final int mall_brand_item_line2 = 0x7f0900be;
		public static final int mall_brand_item_line3 = 0x7f0900c3;
		public static final int mall_brand_item_log = 0x7f0900b3;
		public static final int mall_brand_item_message_log = 0x7f0900b4;
		public static final int mall_brand_item_name = 0x7f0900b5;
		public static final int mall_brand_lay = 0x7f0900b2;
		public static final int mall_brand_list_shops = 0x7f0900cb;
		public static final int mall_brand_more_dynamic = 0x7f0900c7;
		public static final int mall_brand_page = 0x7f0900c8;
		public static final int mall_brand_recommended_imag = 0x7f090275;
		public static final int mall_brand_title_lay = 0x7f0900c9;
		public static final int mall_category_page = 0x7f0900cc;
		public static final int mall_category_search_lay = 0x7f0900ce;
		public static final int mall_category_title_lay = 0x7f0900cd;
		public static final int mall_event_page = 0x7f0900d2;
		public static final int mall_event_title_lay = 0x7f0900d3;
		public static final int mall_home_page = 0x7f090118;
		/**
		 * mall_my_center_page (0x11e) opens a gap-free run up to mall_myabout_our (0x13a). It
		 * holds the scrollview, header, account, editor, state and menu-row ids together with
		 * line1, line5 and line6. All of these are declared under different names in different
		 * places in this listing.
		 */
		public static final int mall_my_center_page = 0x7f09011e;
		public static final int mall_myabout_our = 0x7f09013a;
		public static final int mall_myaccount_num = 0x7f090122;
		public static final int mall_myaddress = 0x7f09012f;
		public static final int mall_myafter_service = 0x7f090139;
		public static final int mall_mycenter_head = 0x7f090120;
		public static final int mall_mycenter_head_image = 0x7f090121;
		public static final int mall_mycenter_scrollview = 0x7f09011f;
		public static final int mall_mycenter_state_lay = 0x7f090124;
		public static final int mall_mylatest_movie = 0x7f090137;
		public static final int mall_mymessage_box = 0x7f090134;
		public static final int mall_myorder = 0x7f090131;
		public static final int mall_myproduct = 0x7f090133;
		public static final int mall_mystore = 0x7f090132;
		public static final int mall_mythefood = 0x7f090135;
		public static final int mall_shop_car_page = 0x7f09013b;
		public static final int mall_shopcar_bottom_lay = 0x7f09013d;
		/**
		 * The shopping-cart ids mall_shop_car_page (0x13b) through mall_shopcar_listview (0x14c)
		 * form one run. Listing order and value order disagree, e.g. mall_shopcar_buy_num is
		 * declared before mall_shopcar_buy_title but holds 0x141 against 0x140.
		 */
		public static final int mall_shopcar_buy = 0x7f09013f;
		public static final int mall_shopcar_buy_num = 0x7f090141;
		public static final int mall_shopcar_buy_title = 0x7f090140;
		public static final int mall_shopcar_go_shopping = 0x7f09014b;
		public static final int mall_shopcar_image = 0x7f090149;
		public static final int mall_shopcar_integral_title = 0x7f090145;
		public static final int mall_shopcar_listview = 0x7f09014c;
		public static final int mall_shopcar_noshoping = 0x7f090148;
		public static final int mall_shopcar_price_title = 0x7f090142;
		public static final int mall_shopcar_select_all = 0x7f09013e;
		public static final int mall_shopcar_sum_integral = 0x7f090147;
		public static final int mall_shopcar_sum_price = 0x7f090144;
		public static final int mall_shopcar_sum_price_title = 0x7f090143;
		public static final int mall_shopcar_sum_price_title2 = 0x7f090146;
		public static final int mall_shopcar_titel1 = 0x7f09014a;
		public static final int mall_shopcar_title = 0x7f09013c;
		public static final int mallbrand_PullToRefreshView = 0x7f0900ca;
		public static final int mallhome_PullToRefreshView = 0x7f09011c;
		public static final int message = 0x7f09005a;
		public static final int message_box_layout = 0x7f09014d;
		public static final int message_lay = 0x7f090153;
		public static final int mobile_phone = 0x7f090018;
		public static final int myCenter_title = 0x7f090093;
		public static final int myImage = 0x7f090095;
		public static final int my_order_layout = 0x7f0901a1;
		public static final int my_order_listview = 0x7f0901a3;
		public static final int my_order_listview_item_child = 0x7f0901a9;
		public static final int my_progress = 0x7f09005d;
		public static final int my_progress_lay = 0x7f09005c;
		public static final int my_progress_text = 0x7f09005e;
		public static final int my_qr_code = 0x7f0901ca;
		public static final int mycenter_editor_btn = 0x7f090123;
		/**
		 * Each mycenter_state_* entry is followed by its _num twin at the next value. By value the
		 * order is nopay (0x125/0x126), nodelivery (0x127/0x128), nogoods (0x129/0x12a),
		 * noevaluation (0x12b/0x12c) and norefund (0x12d/0x12e). That differs from the
		 * alphabetical order of these lines.
		 */
		public static final int mycenter_state_nodelivery = 0x7f090127;
		public static final int mycenter_state_nodelivery_num = 0x7f090128;
		public static final int mycenter_state_noevaluation = 0x7f09012b;
		public static final int mycenter_state_noevaluation_num = 0x7f09012c;
		public static final int mycenter_state_nogoods = 0x7f090129;
		public static final int mycenter_state_nogoods_num = 0x7f09012a;
		public static final int mycenter_state_nopay = 0x7f090125;
		public static final int mycenter_state_nopay_num = 0x7f090126;
		public static final int mycenter_state_norefund = 0x7f09012d;
		public static final int mycenter_state_norefund_num = 0x7f09012e;
		public static final int name = 0x7f090017;
		public static final int nameTextView = 0x7f090206;
		public static final int negativeButton = 0x7f090057;
		public static final int net_unwork_lay = 0x7f0901af;
		public static final int network_btn = 0x7f0901b2;
		public static final int new_password = 0x7f09004b;
		public static final int new_version = 0x7f090012;
		public static final int noGoods = 0x7f0900a7;
		public static final int no_book_goods = 0x7f09015a;
		public static final int no_goods = 0x7f090050;
		public static final int no_message = 0x7f09014e;
		public static final int no_order = 0x7f0901a4;
		public static final int no_text = 0x7f090197;
		public static final int noaddress_lay = 0x7f090021;
		public static final int nomessage = 0x7f09014f;
		public static final int nomessage_text = 0x7f090151;
		public static final int num_title = 0x7f090183;
		public static final int numb = 0x7f0901f1;
		public static final int number = 0x7f090184;
		public static final int okImageView = 0x7f090203;
		public static final int old_password = 0x7f09004a;
		public static final int onclick = 0x7f090166;
		public static final int options_lay = 0x7f090231;
		public static final int options_title = 0x7f09008e;
		public static final int order_ceck_listview = 0x7f090170;
		public static final int order_detail = 0x7f090189;
		public static final int order_detail_bottom_lay = 0x7f09018c;
		public static final int order_detail_head_lay = 0x7f09019b;
		public static final int order_detail_top = 0x7f09018a;
		public static final int order_detial_listview = 0x7f09018b;
		public static final int order_list_top = 0x7f0901a2;
		public static final int order_listview = 0x7f0901a5;
		public static final int order_num = 0x7f09019d;
		public static final int order_num_title = 0x7f09019c;
		public static final int order_pay_way = 0x7f09018e;
		public static final int order_price = 0x7f090191;
		public static final int order_price_check = 0x7f090172;
		public static final int order_price_check_title = 0x7f090171;
		public static final int order_status = 0x7f09019e;
		public static final int order_time = 0x7f090194;
		public static final int original_price = 0x7f090074;
		public static final int pager = 0x7f090094;
		public static final int password = 0x7f0900ab;
		public static final int pay_way = 0x7f09018d;
		public static final int phone = 0x7f090026;
		public static final int pic2 = 0x7f0901ac;
		public static final int pic_delete = 0x7f09015d;
		public static final int positiveButton = 0x7f090058;
		public static final int preview_view = 0x7f09003c;
		public static final int price = 0x7f090161;
		public static final int price2 = 0x7f090162;
		public static final int private_content = 0x7f090154;
		public static final int product_PullToRefreshView = 0x7f0901c0;
		public static final int product_list_item_child = 0x7f0901b3;
		public static final int product_list_item_child2 = 0x7f0901b8;
		public static final int product_list_item_dprice = 0x7f0901b7;
		public static final int product_list_item_dprice2 = 0x7f0901bd;
		public static final int product_list_item_log = 0x7f0901b4;
		public static final int product_list_item_log2 = 0x7f0901b9;
		public static final int product_list_item_name = 0x7f0901b5;
		public static final int product_list_item_name2 = 0x7f0901ba;
		public static final int product_list_item_price = 0x7f0901b6;
		public static final int product_list_item_price2 = 0x7f0901bc;
		public static final int product_list_lay = 0x7f0901be;
		public static final int product_list_title = 0x7f0901bf;
		public static final int product_listview = 0x7f0901c1;
		public static final int progress_lay = 0x7f090051;
		public static final int pull_to_load_image = 0x7f0901d0;
		public static final int pull_to_load_progress = 0x7f0901cf;
		public static final int pull_to_load_text = 0x7f0901d1;
		public static final int pull_to_refresh_header = 0x7f0901ce;
		public static final int pull_to_refresh_image = 0x7f0901d3;
		public static final int pull_to_refresh_progress = 0x7f0901d2;
		public static final int pull_to_refresh_text = 0x7f0901d4;
		public static final int pull_to_refresh_updated_at = 0x7f0901d5;
		public static final int qcontent = 0x7f090155;
		public static final int qr_button_return = 0x7f0901c4;
		public static final int qr_code_share = 0x7f0901c5;
		public static final int qr_code_textview = 0x7f0901cd;
		public static final int qr_theme = 0x7f0901cc;
		public static final int quick_collection = 0x7f0900de;
		public static final int quick_event = 0x7f0900d8;
		public static final int quick_food = 0x7f0900d9;
		public static final int quick_kefu = 0x7f0900df;
		public static final int quick_lay1 = 0x7f0900d7;
		public static final int quick_message_ima = 0x7f0900da;
		public static final int quick_movie = 0x7f0900dd;
		public static final int quick_order = 0x7f0900dc;
		public static final int quick_qrcode_button = 0x7f0900db;
		public static final int quit = 0x7f090007;
		public static final int radioGroup = 0x7f090175;
		/**
		 * radioGroupButton0 (0x176) and radioGroupButton1 (0x177) follow radioGroup (0x175)
		 * directly. Here value order, suffix order and listing order agree.
		 */
		public static final int radioGroupButton0 = 0x7f090176;
		public static final int radioGroupButton1 = 0x7f090177;
		/**
		 * recommend_goods_lay, imag, content and price take four consecutive values for each
		 * suffix, and the suffix groups follow one another. lay is 0x259, lay2 0x25d and lay3
		 * 0x261, each four apart, with price3 ending the run at 0x264. The content entries are
		 * listed first here only because of alphabetical order.
		 */
		public static final int recommend_goods_content = 0x7f09025b;
		public static final int recommend_goods_content2 = 0x7f09025f;
		public static final int recommend_goods_content3 = 0x7f090263;
		public static final int recommend_goods_imag = 0x7f09025a;
		public static final int recommend_goods_imag2 = 0x7f09025e;
		public static final int recommend_goods_imag3 = 0x7f090262;
		public static final int recommend_goods_lay = 0x7f090259;
		public static final int recommend_goods_lay2 = 0x7f09025d;
		public static final int recommend_goods_lay3 = 0x7f090261;
		public static final int recommend_goods_price = 0x7f09025c;
		public static final int recommend_goods_price2 = 0x7f090260;
		public static final int recommend_goods_price3 = 0x7f090264;
		public static final int recommended_goods = 0x7f0900fa;
		public static final int recommended_goods_title = 0x7f0900f9;
		public static final int recommended_lay = 0x7f090276;
		public static final int register = 0x7f0900b0;
		public static final int register_layout = 0x7f0901d6;
		public static final int reply_content = 0x7f090156;
		public static final int restart_preview = 0x7f090008;
		public static final int result_payment = 0x7f0901a0;
		public static final int return_scan_result = 0x7f090009;
		public static final int right_add_btn = 0x7f09026b;
		public static final int right_delete_btn = 0x7f09026c;
		public static final int right_share_btn = 0x7f09026d;
		public static final int right_share_title = 0x7f09026e;
		public static final int rotating_btn = 0x7f0901e5;
		public static final int saled_lay = 0x7f090075;
		public static final int save = 0x7f09001e;
		public static final int save_btn = 0x7f0901e3;
		public static final int save_btn_text = 0x7f0901e4;
		public static final int scrollView = 0x7f09016e;
		public static final int scrollview_move = 0x7f0900a9;
		public static final int search_book_contents_failed = 0x7f09000a;
		public static final int search_book_contents_succeeded = 0x7f09000b;
		public static final int search_btn = 0x7f0901da;
		public static final int search_edit = 0x7f0901db;
		public static final int search_layout = 0x7f0901d8;
		public static final int search_listview = 0x7f0901df;
		public static final int select_all_text = 0x7f0900ae;
		public static final int service_info = 0x7f09003a;
		public static final int service_time = 0x7f09003b;
		public static final int service_title = 0x7f090039;
		public static final int share = 0x7f090067;
		public static final int shopping_cart_title = 0x7f090092;
		public static final int shoppingcar_item = 0x7f0901e6;
		public static final int show_password = 0x7f0900ac;
		public static final int sold_labels = 0x7f09008c;
		public static final int spinner_type = 0x7f0901d9;
		public static final int start_Snapped = 0x7f09020e;
		/**
		 * start_early_time (0x7b) precedes start_early_day, start_early_hour, start_early_minute
		 * and start_early_second (0x7c to 0x7f), so the four units run in the order day, hour,
		 * minute, second by value, as they do in this listing. String has a matching set of
		 * the_*_time entries at 0xb0 to 0xb4.
		 */
		public static final int start_early_day = 0x7f09007c;
		public static final int start_early_describe = 0x7f0900f6;
		public static final int start_early_discount_price = 0x7f0900f7;
		public static final int start_early_hour = 0x7f09007d;
		public static final int start_early_listening_lay = 0x7f0900f1;
		public static final int start_early_log = 0x7f0900f5;
		public static final int start_early_minute = 0x7f09007e;
		public static final int start_early_original_price = 0x7f0900f8;
		public static final int start_early_second = 0x7f09007f;
		public static final int start_early_time = 0x7f09007b;
		public static final int start_early_title = 0x7f0900f2;
		public static final int start_early_title2 = 0x7f0900f3;
		public static final int start_snapup_item_describe = 0x7f09020b;
		public static final int start_snapup_item_discount_price = 0x7f09020d;
		public static final int start_snapup_item_lay = 0x7f090208;
		public static final int start_snapup_item_original_price = 0x7f09020c;
		public static final int start_snapup_item_pic = 0x7f09020a;
		public static final int start_snapup_item_piclay = 0x7f090209;
		public static final int start_snapup_item_storename = 0x7f09020f;
		public static final int start_snapup_lay = 0x7f090210;
		public static final int start_snapup_lay_title = 0x7f090211;
		public static final int store_all_goods = 0x7f090213;
		public static final int store_allgoods_listview = 0x7f090216;
		public static final int store_allgoods_title = 0x7f090214;
		public static final int store_collection = 0x7f090230;
		public static final int store_contactseller = 0x7f090217;
		public static final int store_contactseller_allbaby = 0x7f090233;
		public static final int store_contactseller_allbaby_lay = 0x7f090232;
		public static final int store_contactseller_broadcast = 0x7f090239;
		public static final int store_contactseller_broadcast_lay = 0x7f090238;
		public static final int store_contactseller_discount = 0x7f090237;
		public static final int store_contactseller_discount_lay = 0x7f090236;
		public static final int store_contactseller_header_lay = 0x7f090219;
		public static final int store_contactseller_header_log = 0x7f09022b;
		public static final int store_contactseller_header_name = 0x7f09022c;
		public static final int store_contactseller_introduce = 0x7f09021a;
		public static final int store_contactseller_lay = 0x7f090229;
		public static final int store_contactseller_new = 0x7f090235;
		public static final int store_contactseller_new_lay = 0x7f090234;
		public static final int store_contactseller_title = 0x7f090218;
		public static final int store_header_fans_lay = 0x7f09022d;
		public static final int store_header_fans_num = 0x7f09022e;
		public static final int store_header_fans_title = 0x7f09022f;
		public static final int store_headerlog_lay = 0x7f09022a;
		public static final int store_home_page = 0x7f09023a;
		public static final int store_introduce_address_content = 0x7f09021e;
		public static final int store_introduce_address_title = 0x7f09021d;
		public static final int store_introduce_content = 0x7f09021c;
		public static final int store_introduce_title = 0x7f09021b;
		public static final int store_log = 0x7f090081;
		public static final int store_name = 0x7f090082;
		public static final int store_name_log = 0x7f090080;
		public static final int store_pager = 0x7f09009d;
		public static final int store_qrcode_lay = 0x7f090227;
		public static final int store_qrcode_log = 0x7f090228;
		public static final int store_service_telephone = 0x7f090224;
		public static final int store_service_telephone_lay = 0x7f090223;
		public static final int store_service_telephone_log = 0x7f090225;
		public static final int store_shopkeeper = 0x7f090220;
		public static final int store_shopkeeper_lay = 0x7f09021f;
		public static final int store_shopkeeper_log = 0x7f090221;
		/**
		 * store_title, store_title2 and store_title3 are consecutive (0x9a, 0x9b, 0x9c), one of
		 * the few numbered families in this group whose values follow the suffix.
		 */
		public static final int store_title = 0x7f09009a;
		public static final int store_title2 = 0x7f09009b;
		public static final int store_title3 = 0x7f09009c;
		public static final int storehome_PullToRefreshView = 0x7f09023c;
		public static final int storehome_category_gallery = 0x7f090268;
		public static final int storehome_category_gallery_image = 0x7f09023f;
		public static final int storehome_category_gallery_text = 0x7f090240;
		public static final int storehome_category_lay = 0x7f090267;
		public static final int storehome_category_name = 0x7f090266;
		public static final int storehome_category_scroll_item_lay = 0x7f09023e;
		public static final int storehome_collection = 0x7f090247;
		public static final int storehome_fans_lay = 0x7f090249;
		public static final int storehome_fans_title = 0x7f09024b;
		public static final int storehome_header_allbaby = 0x7f09024e;
		public static final int storehome_header_allbaby_lay = 0x7f09024d;
		public static final int storehome_header_broadcast = 0x7f090254;
		public static final int storehome_header_broadcast_lay = 0x7f090253;
		public static final int storehome_header_discount = 0x7f090252;
		public static final int storehome_header_discount_lay = 0x7f090251;
		public static final int storehome_header_fans = 0x7f09024a;
		public static final int storehome_header_imag = 0x7f090244;
		public static final int storehome_header_lay = 0x7f090245;
		public static final int storehome_header_log = 0x7f090246;
		public static final int storehome_header_name = 0x7f090248;
		public static final int storehome_header_new = 0x7f090250;
		public static final int storehome_header_new_lay = 0x7f09024f;
		public static final int storehome_header_options_lay = 0x7f09024c;
		public static final int storehome_headlan = 0x7f090241;
		public static final int storehome_headlan_lay1 = 0x7f090242;
		public static final int storehome_lay_list = 0x7f09023d;
		public static final int storehome_recommended_name = 0x7f090269;
		public static final int storehome_title = 0x7f09023b;
		public static final int submit_order = 0x7f09017c;
		public static final int submit_order1 = 0x7f090199;
		public static final int sum_price = 0x7f0901ec;
		public static final int sure = 0x7f09004d;
		public static final int textCounterTextView = 0x7f0901fb;
		public static final int textEditText = 0x7f0901f9;
		public static final int text_btn = 0x7f090292;
		public static final int the_line = 0x7f09006d;
		public static final int the_line2 = 0x7f090286;
		public static final int the_line_2 = 0x7f0901bb;
		public static final int the_title = 0x7f0901e2;
		public static final int time = 0x7f0901a7;
		public static final int title = 0x7f090063;
		public static final int titleEditText = 0x7f0901f6;
		public static final int titleLayout = 0x7f0901f5;
		public static final int title_name = 0x7f09026a;
		public static final int to_buy = 0x7f0901e9;
		public static final int to_pay = 0x7f0901a8;
		public static final int todays_recommendation_lay = 0x7f090257;
		public static final int todays_recommendation_title = 0x7f090258;
		public static final int top = 0x7f09000e;
		public static final int top_ads_layout = 0x7f0900d5;
		public static final int top_layout = 0x7f09002a;
		public static final int top_title = 0x7f0901c2;
		public static final int total_sum = 0x7f090193;
		public static final int total_sum_check = 0x7f09017d;
		public static final int total_sum_check_title = 0x7f09017b;
		public static final int total_sum_title = 0x7f0901eb;
		/**
		 * tv1 to tv7 are consecutive from 0x294 to 0x29a, so here tvN equals tv1 + (N - 1): tv5 is
		 * 0x294 + 4 = 0x298. This holds only because nothing else was numbered between them; the
		 * name-based lookup stays the safer habit.
		 */
		public static final int tv1 = 0x7f090294;
		public static final int tv2 = 0x7f090295;
		public static final int tv3 = 0x7f090296;
		public static final int tv4 = 0x7f090297;
		public static final int tv5 = 0x7f090298;
		public static final int tv6 = 0x7f090299;
		public static final int tv7 = 0x7f09029a;
		public static final int tv_hint = 0x7f090097;
		public static final int tv_scan_result = 0x7f0901c9;
		public static final int txt_freight = 0x7f090173;
		public static final int txt_price = 0x7f090190;
		public static final int txt_time = 0x7f090195;
		public static final int type_lay = 0x7f090271;
		public static final int type_name = 0x7f090272;
		public static final int type_search_lay = 0x7f09004e;
		public static final int umeng_xp_loading = 0x7f090052;
		public static final int unwork_image = 0x7f0901b0;
		public static final int unwork_txt = 0x7f0901b1;
		public static final int viewGroup = 0x7f090071;
		public static final int viewGroup_lay = 0x7f090014;
		public static final int view_category_billboards_pic = 0x7f09028f;
		public static final int view_pager_content = 0x7f0900d6;
		/**
		 * view_tag_id (0x7f09000c) closes the low run that begins at auto_focus. Like every Id
		 * value it is nonzero and carries the group's upper half, which keeps it apart from any
		 * value defined outside this class.
		 */
		public static final int view_tag_id = 0x7f09000c;
		public static final int viewfinder_view = 0x7f09003d;
		public static final int viewpager2 = 0x7f090013;
		public static final int voice_lay = 0x7f0901dd;
		public static final int voice_search = 0x7f0901de;
		public static final int warranty_date = 0x7f090086;
		public static final int warranty_date_title = 0x7f090085;
		public static final int warranty_in = 0x7f090084;
		public static final int wayto_express = 0x7f09018f;
		public static final int webView = 0x7f09009f;
		public static final int welcom = 0x7f090293;
		public static final int welcome_layout = 0x7f090290;
	}

	/**
	 * Holds one value, 0x7f0a0000, in the same prefixed form as every other group. Read directly
	 * as a number it is 2131361792, not a small count of any unit. This holder's name hides
	 * java.lang.Integer inside R2, as noted on the outer class.
	 */
	public static final class Integer {
		public static final int list_selector_anim_fading_duration = 0x7f0a0000;
	}

	/**
	 * Values run without gaps from 0x7f030000 (about_our_layout) to 0x7f030053
	 * (welcome_adapter_list_layout), in the same alphabetical order as listed: 84 entries for 84
	 * numbers. Many names here also appear in Id, where they stand for different values, so the
	 * holder class must always be spelled out.
	 */
	public static final class Layout {
		/**
		 * Layout.about_our_layout is 0x7f030000 while Id.about_our_layout is 0x7f09000d. Passing
		 * one where the other is expected compiles without complaint, since both are plain ints,
		 * but gives a value from the wrong group.
		 */
		public static final int about_our_layout = 0x7f030000;
		public static final int ac_image_pager = 0x7f030001;
		public static final int adress_edit_layout = 0x7f030002;
		public static final int adress_layout = 0x7f030003;
		public static final int adress_listview_item = 0x7f030004;
		public static final int after_service_layout = 0x7f030005;
		public static final int brand_layout = 0x7f030006;
		public static final int camera = 0x7f030007;
		public static final int category_column_list_item = 0x7f030008;
		public static final int category_detail_list_item = 0x7f030009;
		/**
		 * change_password here (0x7f03000a) is one of four same-named constants across R2, along
		 * with Id.change_password, Id.change_pass_word and String.change_password. Only the
		 * enclosing class tells them apart at a call site.
		 */
		public static final int change_password = 0x7f03000a;
		public static final int common_goods_lay = 0x7f03000b;
		public static final int customprogressdialog = 0x7f03000c;
		public static final int customprogressdialog2 = 0x7f03000d;
		public static final int dialog_normal_layout = 0x7f03000e;
		public static final int dialog_notitle_normal_layout = 0x7f03000f;
		public static final int dialog_upgrade_layout = 0x7f030010;
		public static final int download_notify = 0x7f030011;
		public static final int event_detail = 0x7f030012;
		public static final int event_detail_headlan_lay = 0x7f030013;
		public static final int goods_details_lay = 0x7f030014;
		public static final int home_shop = 0x7f030015;
		public static final int home_store = 0x7f030016;
		public static final int html_graphic_details = 0x7f030017;
		public static final int html_layout = 0x7f030018;
		public static final int kefu_view = 0x7f030019;
		public static final int loading_lay = 0x7f03001a;
		public static final int login_layout = 0x7f03001b;
		public static final int mall_brand_item = 0x7f03001c;
		public static final int mall_brand_page = 0x7f03001d;
		public static final int mall_category_page = 0x7f03001e;
		public static final int mall_event_page = 0x7f03001f;
		public static final int mall_home_head_lan = 0x7f030020;
		public static final int mall_home_head_lan_hot_market = 0x7f030021;
		public static final int mall_home_page = 0x7f030022;
		public static final int mall_my_center_page = 0x7f030023;
		public static final int mall_shopping_cart_page = 0x7f030024;
		public static final int message_box_layout = 0x7f030025;
		public static final int message_item = 0x7f030026;
		public static final int my_collection_layout = 0x7f030027;
		public static final int my_collection_listview_item = 0x7f030028;
		public static final int my_malleventlist_item = 0x7f030029;
		public static final int my_menu = 0x7f03002a;
		public static final int my_order_check = 0x7f03002b;
		public static final int my_order_check_item = 0x7f03002c;
		public static final int my_order_details = 0x7f03002d;
		public static final int my_order_details_bottom_lay = 0x7f03002e;
		public static final int my_order_details_head_lay = 0x7f03002f;
		public static final int my_order_layout = 0x7f030030;
		public static final int my_order_listview_item = 0x7f030031;
		public static final int my_order_listview_item_child = 0x7f030032;
		public static final int my_storecollection_listview_item = 0x7f030033;
		public static final int network_unwork = 0x7f030034;
		public static final int product_list_item = 0x7f030035;
		public static final int product_list_lay = 0x7f030036;
		public static final int qr_code = 0x7f030037;
		public static final int refresh_footer = 0x7f030038;
		public static final int refresh_header = 0x7f030039;
		public static final int register_layout = 0x7f03003a;
		public static final int search_layout = 0x7f03003b;
		public static final int shear_pictures_lay = 0x7f03003c;
		public static final int shopping_car_item = 0x7f03003d;
		public static final int shopping_car_listview_item = 0x7f03003e;
		public static final int skyblue_editpage = 0x7f03003f;
		public static final int skyblue_editpage_at_layout = 0x7f030040;
		public static final int skyblue_editpage_inc_image_layout = 0x7f030041;
		public static final int skyblue_share_actionbar = 0x7f030042;
		public static final int skyblue_share_platform_list = 0x7f030043;
		public static final int skyblue_share_platform_list_item = 0x7f030044;
		public static final int start_snapup_item = 0x7f030045;
		public static final int start_snapup_lay = 0x7f030046;
		public static final int store_all_goods = 0x7f030047;
		public static final int store_contactseller = 0x7f030048;
		public static final int store_contactseller_header_lay = 0x7f030049;
		public static final int store_home_page = 0x7f03004a;
		public static final int storehome_category_lay_scroll_item = 0x7f03004b;
		public static final int storehome_headlan = 0x7f03004c;
		public static final int the_title_bar = 0x7f03004d;
		public static final int type_list_item = 0x7f03004e;
		public static final int upgrade_dialog_message_item = 0x7f03004f;
		public static final int view_brand_head_lan = 0x7f030050;
		public static final int view_category_billboards = 0x7f030051;
		/**
		 * Layout.welcom is 0x7f030052 while Id.welcom is 0x7f090293. welcome_layout, a third and
		 * different Id, follows at 0x7f090290, so the three similar names resolve to three
		 * unrelated values.
		 */
		public static final int welcom = 0x7f030052;
		public static final int welcome_adapter_list_layout = 0x7f030053;
	}

	/**
	 * The single value 0x7f0d0000 has the highest upper half in R2. The thirteen groups use 0x7f01
	 * (Attr), 0x7f02 (Drawable2), 0x7f03 (Layout), 0x7f04 (Anim), 0x7f05 (Raw), 0x7f06 (String),
	 * 0x7f07 (Color2), 0x7f08 (Dimen), 0x7f09 (Id), 0x7f0a (Integer), 0x7f0b (Type), 0x7f0c
	 * (Style) and 0x7f0d here, each exactly once.
	 */
	public static final class Xml {
		public static final int main = 0x7f0d0000;
	}

	/**
	 * Seven consecutive values, 0x7f050000 to 0x7f050006, in alphabetical order. The five
	 * bdspeech_* entries take 0x00 to 0x04, followed by beep at 0x05 and realm_properties at 0x06.
	 */
	public static final class Raw {
		public static final int bdspeech_recognition_cancel = 0x7f050000;
		public static final int bdspeech_recognition_error = 0x7f050001;
		public static final int bdspeech_recognition_start = 0x7f050002;
		public static final int bdspeech_recognition_success = 0x7f050003;
		public static final int bdspeech_speech_end = 0x7f050004;
		public static final int beep = 0x7f050005;
		public static final int realm_properties = 0x7f050006;
	}

	/**
	 * Outside R2 this holder is reached as R2.String. Inside R2's braces the bare name String
	 * means this class, as noted on the outer class. Its values range from 0x7f060000
	 * (instapager_login_html) to 0x7f0601a6 (inventory_not_enough), and the listing is
	 * alphabetical, not numeric.
	 */
	public static final class String {
		public static final int about_us = 0x7f0600d9;
		public static final int account_cannot_empty = 0x7f06016a;
		public static final int action_settings = 0x7f06006a;
		public static final int add_anew_address = 0x7f060192;
		public static final int add_failure = 0x7f06011f;
		public static final int add_new_address = 0x7f060184;
		public static final int add_to_cart = 0x7f060116;
		public static final int address = 0x7f060185;
		/**
		 * address_cannot_empty (0x196), address_cant_be_empty (0x149) and address_is_empty (0x183)
		 * are three separate constants. A caller must choose one by exact name, since similar
		 * wording here never means a shared value.
		 */
		public static final int address_cannot_empty = 0x7f060196;
		public static final int address_cant_be_empty = 0x7f060149;
		public static final int address_is_empty = 0x7f060183;
		public static final int after_accessories_price = 0x7f06019e;
		public static final int after_sales_service = 0x7f0600d6;
		public static final int after_service_details = 0x7f06019d;
		public static final int after_the_address = 0x7f06019a;
		public static final int after_the_contact = 0x7f06019b;
		public static final int after_the_phone = 0x7f06019c;
		public static final int again_to_exit = 0x7f0600db;
		public static final int alipay = 0x7f060051;
		/**
		 * The *_client_inavailable entries form one consecutive run from 0x15 to 0x21, thirteen
		 * values, though their names are spread through the listing. Not every sharing-target name
		 * in this group has such a partner, and one partner's prefix is spelled differently from
		 * its target's name. Code that pairs a target with its partner needs an explicit table
		 * rather than string concatenation.
		 */
		public static final int alipay_client_inavailable = 0x7f060021;
		public static final int all_baby = 0x7f0600dd;
		public static final int all_goods = 0x7f060072;
		public static final int already_collected = 0x7f0600e2;
		public static final int also_didnt_like = 0x7f0600c5;
		public static final int android_version = 0x7f0600fc;
		public static final int answer = 0x7f0600f9;
		public static final int apk_installation = 0x7f060103;
		public static final int app_name = 0x7f060069;
		public static final int automatic_login = 0x7f060167;
		public static final int award_points = 0x7f060110;
		public static final int baby_category = 0x7f060071;
		public static final int baidutieba = 0x7f06004e;
		public static final int baidutieba_client_inavailable = 0x7f06001f;
		public static final int become_invalid = 0x7f060108;
		public static final int bluetooth = 0x7f060044;
		public static final int brand = 0x7f06006e;
		public static final int brand_recommended = 0x7f0600b9;
		public static final int brand_street = 0x7f0600ac;
		public static final int brand_street_logo = 0x7f0600ad;
		public static final int call_service_failure = 0x7f060151;
		public static final int call_telephone = 0x7f0600ee;
		public static final int camera_picture = 0x7f060094;
		public static final int cancel = 0x7f060059;
		public static final int cancel_failure = 0x7f06015e;
		public static final int cancel_success = 0x7f06015d;
		public static final int cancel_the_order = 0x7f060158;
		public static final int cancel_the_scan = 0x7f060106;
		public static final int cannot_be_empty = 0x7f0600f4;
		public static final int cash_on_delivery = 0x7f060140;
		public static final int category = 0x7f06006d;
		public static final int change_password = 0x7f0600c7;
		public static final int check_new_version = 0x7f0601a0;
		public static final int check_the_order = 0x7f060148;
		public static final int choose_contact_address = 0x7f06018c;
		public static final int classic_top_ranking = 0x7f0600ba;
		public static final int click_link_install = 0x7f060104;
		public static final int click_remove_search_history = 0x7f060124;
		public static final int click_to_enter = 0x7f06008c;
		public static final int collection_goods = 0x7f0600d5;
		public static final int collection_shops = 0x7f0600d4;
		public static final int commodity_description = 0x7f06008f;
		public static final int confirm_password = 0x7f060172;
		public static final int consulting = 0x7f0600f1;
		public static final int consulting_is_submitted = 0x7f0600f5;
		public static final int consumption_integral = 0x7f06010f;
		public static final int contact_address = 0x7f06018a;
		public static final int contact_canot_empty = 0x7f060194;
		public static final int contact_phone_number = 0x7f060188;
		public static final int contact_seller = 0x7f060073;
		public static final int continue_to_buy = 0x7f060137;
		public static final int courier_company = 0x7f060155;
		/**
		 * currency_symbol (0x1a1) and currency_symbol2 (0x1a2) are adjacent, separate constants. A
		 * caller chooses between them by name, with no fallback from one to the other.
		 */
		public static final int currency_symbol = 0x7f0601a1;
		public static final int currency_symbol2 = 0x7f0601a2;
		public static final int declare_search_commodity_name = 0x7f060126;
		public static final int delete_collection_shops = 0x7f06011b;
		public static final int delete_failed = 0x7f06011d;
		public static final int delete_success = 0x7f060199;
		public static final int deleted_successfully = 0x7f06011c;
		public static final int detailed_address = 0x7f06018d;
		public static final int determine = 0x7f06008a;
		public static final int determine_the_dial = 0x7f0600eb;
		public static final int discount_the_rest_time = 0x7f060134;
		public static final int dont_have_order = 0x7f060107;
		public static final int douban = 0x7f060031;
		public static final int download_application = 0x7f0600fe;
		public static final int download_complete = 0x7f060075;
		public static final int download_failed = 0x7f060076;
		public static final int download_update = 0x7f060077;
		public static final int dropbox = 0x7f06003b;
		public static final int edit_state = 0x7f060120;
		public static final int edittext_limit = 0x7f060080;
		public static final int email = 0x7f06002c;
		public static final int enter_goods_type = 0x7f0600a0;
		public static final int enter_goods_type1 = 0x7f0600a1;
		public static final int enter_goods_type2 = 0x7f0600a2;
		public static final int entertainment_remit = 0x7f0600d8;
		public static final int event_details = 0x7f060122;
		public static final int event_goods = 0x7f060090;
		public static final int evernote = 0x7f060033;
		public static final int express_mail_free = 0x7f060142;
		public static final int facebook = 0x7f060028;
		public static final int facebookmessenger = 0x7f06004d;
		public static final int failed_get_address = 0x7f060191;
		public static final int failed_to_get = 0x7f0601a3;
		public static final int failure = 0x7f0600b6;
		public static final int fill_new_password = 0x7f06017e;
		public static final int fill_old_password = 0x7f06017d;
		public static final int finish = 0x7f06005a;
		public static final int flickr = 0x7f060039;
		public static final int focus_on = 0x7f0600e3;
		public static final int for_the_goods = 0x7f0600cf;
		public static final int for_the_payment = 0x7f0600cd;
		public static final int forgot_password = 0x7f060168;
		public static final int foursquare = 0x7f060036;
		public static final int future_generations = 0x7f0600c1;
		public static final int go_shopping = 0x7f0600c6;
		public static final int go_shopping_cart = 0x7f060119;
		public static final int go_upgrade = 0x7f060089;
		public static final int goods_collection = 0x7f060112;
		public static final int goods_details = 0x7f060130;
		public static final int goods_details3 = 0x7f060139;
		public static final int goods_loading_in = 0x7f060081;
		public static final int goodsdetails = 0x7f060135;
		public static final int google_plus_client_inavailable = 0x7f060016;
		public static final int googleplus = 0x7f060035;
		public static final int graphic_details = 0x7f060136;
		public static final int has_the_collection = 0x7f0600e9;
		public static final int have_not_any_news = 0x7f0600f0;
		public static final int have_to_cart = 0x7f060118;
		public static final int havnot_goods_collection = 0x7f060114;
		public static final int havnot_shop_collection = 0x7f060115;
		public static final int hello_world = 0x7f06006b;
		public static final int home_page = 0x7f06006c;
		public static final int hot_news = 0x7f0600aa;
		public static final int hot_this_week = 0x7f060098;
		public static final int in_distribution = 0x7f060141;
		public static final int in_order_to_submit = 0x7f06014b;
		public static final int in_registered = 0x7f060177;
		public static final int in_the_login = 0x7f060170;
		public static final int input_consult_content = 0x7f0600f2;
		public static final int instagram = 0x7f06003d;
		public static final int instagram_client_inavailable = 0x7f060019;
		public static final int installation_failed = 0x7f060074;
		public static final int instapager_email_or_password_incorrect = 0x7f06004c;
		public static final int instapager_login_html = 0x7f060000;
		public static final int instapaper = 0x7f060047;
		public static final int instapaper_email = 0x7f060048;
		public static final int instapaper_login = 0x7f06004a;
		public static final int instapaper_logining = 0x7f06004b;
		public static final int instapaper_pwd = 0x7f060049;
		public static final int integral = 0x7f060146;
		public static final int integral_sum = 0x7f0600c4;
		public static final int introduction_to_the = 0x7f0600e5;
		public static final int inventory = 0x7f060131;
		public static final int inventory_not_enough = 0x7f0601a6;
		public static final int ios_version = 0x7f0600fd;
		public static final int item_information = 0x7f06010c;
		public static final int join_collection_failure = 0x7f0600ea;
		public static final int kaixin = 0x7f06002b;
		public static final int kakaostory = 0x7f060042;
		public static final int kakaostory_client_inavailable = 0x7f06001d;
		public static final int kakaotalk = 0x7f060041;
		public static final int kakaotalk_client_inavailable = 0x7f06001c;
		public static final int laiwang = 0x7f06004f;
		public static final int laiwang_client_inavailable = 0x7f060020;
		public static final int laiwangmoments = 0x7f060050;
		public static final int leave_message = 0x7f060143;
		public static final int line = 0x7f060043;
		public static final int line_client_inavailable = 0x7f06001b;
		public static final int linkedin = 0x7f060034;
		public static final int list_friends = 0x7f060062;
		public static final int log_out = 0x7f0600c8;
		public static final int login_failed = 0x7f060171;
		public static final int login_failed2 = 0x7f060179;
		public static final int logistics_tracking = 0x7f060157;
		public static final int members = 0x7f06009e;
		public static final int method_of_payment = 0x7f06013e;
		public static final int mingdao = 0x7f060040;
		public static final int mingdao_share_content = 0x7f060055;
		public static final int mobile_phone = 0x7f060189;
		public static final int mobile_phone_number = 0x7f060186;
		public static final int modify_failure = 0x7f060182;
		public static final int modify_success = 0x7f060181;
		public static final int modify_the_address = 0x7f060193;
		public static final int modify_the_picture = 0x7f060092;
		public static final int months = 0x7f060096;
		public static final int more_dynamic = 0x7f060091;
		public static final int multi_share = 0x7f06005e;
		public static final int my_action = 0x7f0600a8;
		public static final int my_center = 0x7f060070;
		public static final int my_collection = 0x7f0600a7;
		public static final int my_fans = 0x7f0600dc;
		public static final int my_food = 0x7f0600a9;
		public static final int my_movie = 0x7f0600ab;
		public static final int my_orders = 0x7f0600d3;
		public static final int my_qr_code = 0x7f060102;
		public static final int neteasemicroblog = 0x7f060030;
		public static final int new_password_empty = 0x7f060180;
		public static final int new_product_recommendation = 0x7f0600e1;
		public static final int new_sale_everyday = 0x7f06012a;
		public static final int nex_again_say = 0x7f06008b;
		public static final int no_goods = 0x7f060127;
		public static final int no_message = 0x7f060156;
		public static final int no_more_data = 0x7f060128;
		public static final int nohave_goods = 0x7f060082;
		public static final int not_enough_integral = 0x7f06014e;
		public static final int not_priced_nto_cart = 0x7f060117;
		public static final int old_password_empty = 0x7f06017f;
		public static final int on_discount_baby = 0x7f0600bd;
		public static final int on_the_new = 0x7f0600bb;
		public static final int on_the_new_baby = 0x7f0600bc;
		public static final int online_payment = 0x7f06013f;
		public static final int order_details = 0x7f06015a;
		public static final int order_dialog_btn = 0x7f060153;
		public static final int order_dialog_btn2 = 0x7f060154;
		public static final int order_dialog_message = 0x7f060152;
		public static final int order_submitted_successfully = 0x7f06014d;
		public static final int order_tracking = 0x7f0600a5;
		public static final int orders_submitted_fail = 0x7f06014f;
		public static final int password_isnot_consistent = 0x7f060176;
		public static final int password_request = 0x7f06017c;
		public static final int payment_failure = 0x7f060150;
		public static final int phone_number_canot_empty = 0x7f060195;
		public static final int photo_picture = 0x7f060093;
		public static final int pinterest = 0x7f060038;
		public static final int pinterest_client_inavailable = 0x7f060018;
		public static final int place_order_time = 0x7f060111;
		public static final int please_enter_password = 0x7f060166;
		public static final int please_enter_text = 0x7f060125;
		public static final int please_fill_phone = 0x7f060164;
		public static final int please_leave_message_input = 0x7f060144;
		public static final int please_sure_password = 0x7f060173;
		public static final int pocket = 0x7f060046;
		public static final int preferential = 0x7f0600de;
		public static final int preferential_goods = 0x7f06012f;
		public static final int present_price = 0x7f060133;
		public static final int price_zero_submitted_invalid = 0x7f06014c;
		/**
		 * Three refresh label families sit in separate runs. pull_to_refresh, release_to_refresh
		 * and refreshing take 0x64 to 0x66. The pull_to_refresh_*_label entries take 0x78 to 0x7a,
		 * and the pull_to_refresh_footer_* entries take 0x7b to 0x7e, where release (0x7b) comes
		 * before pull (0x7c) by value.
		 */
		public static final int pull_to_refresh = 0x7f060064;
		public static final int pull_to_refresh_footer_pull_label = 0x7f06007c;
		public static final int pull_to_refresh_footer_pull_label2 = 0x7f06007d;
		public static final int pull_to_refresh_footer_refreshing_label = 0x7f06007e;
		public static final int pull_to_refresh_footer_release_label = 0x7f06007b;
		public static final int pull_to_refresh_pull_label = 0x7f060078;
		public static final int pull_to_refresh_refreshing_label = 0x7f06007a;
		public static final int pull_to_refresh_release_label = 0x7f060079;
		public static final int qq = 0x7f060037;
		public static final int qq_client_inavailable = 0x7f060017;
		public static final int qr_code = 0x7f0600a6;
		public static final int quick_kefu = 0x7f0600a3;
		public static final int qzone = 0x7f060024;
		public static final int receiving_contacts = 0x7f060187;
		public static final int reduce_failure = 0x7f06011e;
		public static final int refreshing = 0x7f060066;
		public static final int refund_after_sales = 0x7f0600d1;
		public static final int register_now = 0x7f060174;
		public static final int registered = 0x7f060169;
		public static final int registration_failed = 0x7f06017b;
		public static final int registration_successful = 0x7f060178;
		public static final int release_to_refresh = 0x7f060065;
		public static final int renren = 0x7f06002a;
		public static final int sales_num = 0x7f060132;
		public static final int save = 0x7f06018f;
		public static final int save_success = 0x7f060197;
		public static final int scan_qrcode_or_barcode = 0x7f060105;
		public static final int scan_results = 0x7f0600fb;
		public static final int search = 0x7f060123;
		public static final int search_interested_goods = 0x7f0600b8;
		public static final int select_a_friend = 0x7f060068;
		public static final int select_one_plat_at_least = 0x7f060061;
		public static final int send_the_goods = 0x7f0600ce;
		public static final int service_information = 0x7f0601a5;
		public static final int service_tele = 0x7f0600ec;
		public static final int service_telephone = 0x7f0600e8;
		public static final int set_default_address = 0x7f06018e;
		public static final int set_up = 0x7f06009f;
		public static final int settlement = 0x7f0600c2;
		public static final int shake2share = 0x7f060067;
		public static final int share = 0x7f06005d;
		public static final int share_canceled = 0x7f060060;
		public static final int share_completed = 0x7f06005f;
		public static final int share_failed = 0x7f060063;
		public static final int share_to = 0x7f06005c;
		public static final int share_to_baidutieba = 0x7f060052;
		public static final int share_to_mingdao = 0x7f060056;
		public static final int share_to_qq = 0x7f060054;
		public static final int share_to_qzone = 0x7f060053;
		public static final int share_to_qzone_default = 0x7f060057;
		public static final int sharing = 0x7f06005b;
		public static final int shipping_address = 0x7f0600cb;
		public static final int shop_collection = 0x7f060113;
		public static final int shop_introduction = 0x7f0600e4;
		public static final int shopping_cart = 0x7f06006f;
		public static final int shortmessage = 0x7f06002d;
		public static final int sinaweibo = 0x7f060022;
		public static final int slide_enter_page = 0x7f06009b;
		public static final int sliding_view_category = 0x7f0600e0;
		public static final int snapped_up_immediately = 0x7f06012b;
		public static final int snapping_up = 0x7f060129;
		public static final int sohumicroblog = 0x7f06002e;
		public static final int sohusuishenkan = 0x7f06002f;
		/**
		 * The ssdk_recomm_* strings fill 0x01 to 0x11 out of alphabetical order. For example, the
		 * share_before_* entries run second, minute, hour, date at 0x06, 0x07, 0x08 and 0x09, from
		 * the smallest time unit to the largest, not in the order listed here.
		 */
		public static final int ssdk_recomm_app_friends_title = 0x7f060002;
		public static final int ssdk_recomm_click_for_more = 0x7f06000e;
		public static final int ssdk_recomm_close = 0x7f06000d;
		public static final int ssdk_recomm_download = 0x7f060003;
		public static final int ssdk_recomm_friends_sharing = 0x7f060005;
		public static final int ssdk_recomm_share_before_date = 0x7f060009;
		public static final int ssdk_recomm_share_before_hour = 0x7f060008;
		public static final int ssdk_recomm_share_before_minute = 0x7f060007;
		public static final int ssdk_recomm_share_before_second = 0x7f060006;
		public static final int ssdk_recomm_share_completed = 0x7f060010;
		public static final int ssdk_recomm_share_failed = 0x7f060011;
		public static final int ssdk_recomm_share_msg_link = 0x7f06000b;
		public static final int ssdk_recomm_share_share_to_another_plats = 0x7f060001;
		public static final int ssdk_recomm_share_to = 0x7f06000a;
		public static final int ssdk_recomm_today_news = 0x7f06000c;
		public static final int ssdk_recomm_view_count = 0x7f060004;
		public static final int ssdk_recomm_webpage_def_title = 0x7f06000f;
		public static final int stay_in_this = 0x7f06011a;
		public static final int submit = 0x7f0600f3;
		public static final int submit_failure = 0x7f0600f7;
		public static final int submit_goods_information = 0x7f060190;
		public static final int submit_orders = 0x7f060145;
		public static final int sure_cancel_order = 0x7f06015b;
		public static final int sure_delete_address = 0x7f060198;
		public static final int sure_log_out = 0x7f0600ca;
		public static final int sure_to_submit = 0x7f06014a;
		public static final int sure_with_map_query = 0x7f0600ed;
		public static final int temporarily_no_data = 0x7f0601a4;
		public static final int tencentweibo = 0x7f060023;
		public static final int the_account = 0x7f060163;
		public static final int the_cancellation_order = 0x7f06015c;
		public static final int the_collection_btn = 0x7f060095;
		public static final int the_confirm = 0x7f0600c0;
		public static final int the_consignee = 0x7f06013b;
		public static final int the_day_time = 0x7f0600b1;
		public static final int the_deal = 0x7f060109;
		public static final int the_delete_order = 0x7f060160;
		public static final int the_delivery_of = 0x7f06010a;
		public static final int the_editor = 0x7f0600bf;
		public static final int the_flicking = 0x7f060101;
		public static final int the_freight = 0x7f06010e;
		public static final int the_guest_service = 0x7f060121;
		public static final int the_hot_market = 0x7f0600b5;
		public static final int the_hour_time = 0x7f0600b2;
		public static final int the_latest_goods = 0x7f06012e;
		public static final int the_login = 0x7f0600cc;
		public static final int the_map = 0x7f0600ef;
		public static final int the_message = 0x7f0600fa;
		public static final int the_message_box = 0x7f0600a4;
		public static final int the_minute_time = 0x7f0600b3;
		public static final int the_national_radio = 0x7f0600df;
		public static final int the_number_of = 0x7f060147;
		public static final int the_order_amount = 0x7f06013d;
		public static final int the_order_details = 0x7f06013a;
		public static final int the_order_nom = 0x7f06010b;
		public static final int the_original_price = 0x7f06012c;
		public static final int the_password = 0x7f060165;
		public static final int the_problem = 0x7f0600f8;
		public static final int the_remaining_time = 0x7f0600b0;
		public static final int the_return = 0x7f0600ff;
		public static final int the_second_time = 0x7f0600b4;
		public static final int the_share = 0x7f060100;
		public static final int the_shipping_address = 0x7f06013c;
		public static final int the_shopkeeper = 0x7f0600e7;
		public static final int the_success = 0x7f0600b7;
		public static final int the_total_amount = 0x7f06010d;
		public static final int the_version_number = 0x7f06019f;
		public static final int the_warranty_date = 0x7f060138;
		public static final int title_activity_goods_detail = 0x7f06007f;
		public static final int to_confirm_receipt = 0x7f060161;
		public static final int to_confirm_receipt2 = 0x7f060162;
		public static final int to_evaluate = 0x7f0600d0;
		public static final int to_pay_for = 0x7f060159;
		public static final int to_start_early = 0x7f0600ae;
		public static final int to_start_early_logo = 0x7f0600af;
		public static final int to_submit_orders = 0x7f06015f;
		/**
		 * The toast_reminder_colourful* values rise with the suffix but with uneven steps, e.g.
		 * 0x83 for the unsuffixed name, 0x84 for 2, 0x9c for 6 and 0x12d for 10. The listing sorts
		 * by text, so 10 and 12 to 17 appear before 2. Pick each by its full name rather than by
		 * position or suffix arithmetic.
		 */
		public static final int toast_reminder_colourful = 0x7f060083;
		public static final int toast_reminder_colourful10 = 0x7f06012d;
		public static final int toast_reminder_colourful12 = 0x7f06016b;
		public static final int toast_reminder_colourful13 = 0x7f06016c;
		public static final int toast_reminder_colourful14 = 0x7f06016d;
		public static final int toast_reminder_colourful15 = 0x7f06016e;
		public static final int toast_reminder_colourful16 = 0x7f06016f;
		public static final int toast_reminder_colourful17 = 0x7f060175;
		public static final int toast_reminder_colourful2 = 0x7f060084;
		public static final int toast_reminder_colourful3 = 0x7f060085;
		public static final int toast_reminder_colourful4 = 0x7f060086;
		public static final int toast_reminder_colourful5 = 0x7f060087;
		public static final int toast_reminder_colourful6 = 0x7f06009c;
		public static final int toast_reminder_colourful7 = 0x7f0600be;
		public static final int toast_reminder_colourful8 = 0x7f0600da;
		public static final int toast_reminder_colourful9 = 0x7f0600f6;
		public static final int todays_recommendation = 0x7f060097;
		public static final int total_sum = 0x7f0600c3;
		public static final int tourists = 0x7f06009d;
		public static final int trade_name = 0x7f06008e;
		public static final int tumblr = 0x7f06003a;
		public static final int twitter = 0x7f060029;
		public static final int type_goods = 0x7f060099;
		public static final int type_store = 0x7f06009a;
		public static final int use_login_button = 0x7f060058;
		public static final int user_already_exists = 0x7f06017a;
		public static final int version_update = 0x7f060088;
		public static final int vkontakte = 0x7f06003c;
		public static final int waiting_for_payment = 0x7f0600d2;
		public static final int warm_prompt = 0x7f0600c9;
		public static final int warranty_card = 0x7f0600d7;
		public static final int website = 0x7f060013;
		public static final int wechat = 0x7f060025;
		public static final int wechat_client_inavailable = 0x7f060015;
		public static final int wechatfavorite = 0x7f060027;
		public static final int wechatmoments = 0x7f060026;
		public static final int weibo_oauth_regiseter = 0x7f060012;
		public static final int weibo_upload_content = 0x7f060014;
		public static final int whatsapp = 0x7f060045;
		public static final int whatsapp_client_inavailable = 0x7f06001e;
		public static final int where_the_address = 0x7f0600e6;
		public static final int yixin = 0x7f06003e;
		public static final int yixin_client_inavailable = 0x7f06001a;
		public static final int yixinmoments = 0x7f06003f;
		public static final int youdao = 0x7f060032;
		public static final int youre_welcome = 0x7f06008d;
		public static final int zip_code = 0x7f06018b;
	}

	/**
	 * Values fill 0x7f0c0000 to 0x7f0c0012 without gaps, nineteen entries, listed in character
	 * order so upper-case names come first. The two names carrying javadoc, AppBaseTheme and
	 * CustomProgressDialog, hold 0x00 and 0x06.
	 */
	public static final class Style {
		public static final int AnimationActivity = 0x7f0c000f;

		/**
		 * AnimationPreview (0x02) and AnimationActivity (0x0f, declared just above) are far apart
		 * in value despite sharing a prefix. Their order in the listing reflects spelling only.
		 */
		public static final int AnimationPreview = 0x7f0c0002;

		/** 基础的主题 */
		public static final int AppBaseTheme = 0x7f0c0000;

		/**
		 * AppTheme is 0x7f0c0001, one above AppBaseTheme. The two are separate constants, and
		 * selecting one never implies the other at this level; any link between them lies outside
		 * these declarations.
		 */
		public static final int AppTheme = 0x7f0c0001;

		public static final int ContentOverlay = 0x7f0c0009;

		public static final int CustomDialog = 0x7f0c0004;

		public static final int CustomDialogStyle = 0x7f0c000a;

		/** 进度条的样式 */
		public static final int CustomProgressDialog = 0x7f0c0006;
		/**
		 * Dialog (0x03) and dialog (0x05) differ only in the case of the first letter. Java treats
		 * them as two fields with two values. CustomDialog (0x04), CustomDialogStyle (0x0a),
		 * mydialog (0x0b) and Theme_CustomDialog (0x0c) are four more distinct dialog-named
		 * values.
		 */
		public static final int Dialog = 0x7f0c0003;
		public static final int EditBackground = 0x7f0c0011;
		public static final int EditBackgroundBox = 0x7f0c0012;
		public static final int HaveTitle = 0x7f0c0010;
		/**
		 * MYProgressBar (0x07) follows CustomProgressDialog (0x06) directly by value, though the
		 * listing separates them. Both are independent of the progress_round entry in Anim, which
		 * lives in a different group with a different upper half.
		 */
		public static final int MYProgressBar = 0x7f0c0007;
		public static final int NoTitle = 0x7f0c000e;
		public static final int Theme_AppStartLoadTranslucent = 0x7f0c0008;
		public static final int Theme_CustomDialog = 0x7f0c000c;
		public static final int ZheZhao = 0x7f0c000d;
		public static final int dialog = 0x7f0c0005;
		public static final int mydialog = 0x7f0c000b;
	}

	/**
	 * Ties the array below to the three border attributes in Attr. The index constants that follow
	 * give each attribute's position in the array, so looking a border attribute up by position
	 * works only when that index and the array order agree.
	 */
	public static final class Styleable {
		/**
		 * The elements are in ascending value order, which is not the declaration order in Attr:
		 * 0x7f010001 is Attr.border_thickness, 0x7f010002 is Attr.border_inside_color and
		 * 0x7f010003 is Attr.border_outside_color. Reordering these elements without also updating
		 * the three index constants would make every index point at the wrong attribute. The final
		 * modifier fixes the array reference only, and the field is not a compile-time constant,
		 * so callers read it at run time.
		 */
		public static final int[] roundedimageview = { 0x7f010001, 0x7f010002, 0x7f010003 };
		/**
		 * Index 1 picks roundedimageview[1] = 0x7f010002, which equals Attr.border_inside_color.
		 * The name and the element agree only while the array keeps its current order.
		 */
		public static final int roundedimageview_border_inside_color = 1;
		/**
		 * Index 2 picks roundedimageview[2] = 0x7f010003, which equals Attr.border_outside_color.
		 * It is the last valid index: the array has length 3, so 2 is the largest position that
		 * does not throw.
		 */
		public static final int roundedimageview_border_outside_color = 2;
		/**
		 * Index 0 picks roundedimageview[0] = 0x7f010001, which equals Attr.border_thickness. It
		 * comes first in the array although it is declared last among the three here and last in
		 * Attr.
		 */
		public static final int roundedimageview_border_thickness = 0;
	}
}
