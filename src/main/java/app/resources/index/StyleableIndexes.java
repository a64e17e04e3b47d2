/*
 * Supplies fixed tables of integer ids, plus the zero-based slot numbers used to read them, with
 * no methods and no instance state. Each ATTRS_ field is an ordered id array. Each INDEX_ field is
 * a position that only makes sense against the array it was counted in, and no field records which
 * array that is. A caller therefore picks an array, gets values laid out in that array's order,
 * and reads the slot named by an INDEX_ constant. The arrays are built once, when the class is
 * initialized, while the INDEX_ values are compile-time constants copied into each class that uses
 * them.
 */
package app.resources.index;

/**
 * Attribute id arrays for styled views, and the positions of single
 * attributes within those arrays.
 */
public abstract class StyleableIndexes {
    /**
     * The static initializer creates these arrays the first time a non-constant field of this
     * class is touched, and every reader then shares the same array objects. The final keyword
     * fixes only the reference, so writing an element would change the ids seen by every other
     * user. ATTRS_a has 29 entries in ascending order, at positions 0 to 28. Counting 644, 651,
     * 652, 857 to 862, 900, 917, 918 and 949 by their last digits puts 2130968949 at position 12.
     */
    public static final int[] ATTRS_a = { 2130968644, 2130968651, 2130968652, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968900, 2130968917, 2130968918, 2130968949, 2130969054, 2130969061, 2130969067, 2130969068, 2130969072, 2130969091, 2130969112, 2130969245, 2130969352, 2130969400, 2130969407, 2130969408, 2130969510, 2130969514, 2130969640, 2130969653 };
    /**
     * A single-entry array, so its one valid position is 0. The same id also opens ATTRS_F1,
     * ATTRS_m2 and ATTRS_a4, at position 0 in each, yet each of those is a separate array object.
     */
    public static final int[] ATTRS_b = { 16842931 };
    /**
     * 16843071 also leads ATTRS_q0 at position 0, but in ATTRS_A1 and ATTRS_D1 it sits at position
     * 11, after eleven smaller ids. A slot number is therefore tied to an array, never to an id.
     */
    public static final int[] ATTRS_c = { 16843071 };
    /**
     * An empty array of length 0. A loop over it runs no times, and reading any position, even
     * with an INDEX_ constant of value 0, throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_d = {  };
    /**
     * Shares its first two ids with ATTRS_a at the same positions, 0 and 1, and then diverges.
     * 2130969054 is at position 3 here but at position 13 in ATTRS_a, so a constant counted for
     * one of these arrays cannot be reused for the other.
     */
    public static final int[] ATTRS_e = { 2130968644, 2130968651, 2130968794, 2130969054, 2130969514, 2130969653 };
    public static final int[] ATTRS_f = { 2130968972, 2130969097 };
    /**
     * Eight entries, kept in ascending order, so the one smaller id, 16842994, comes first. The
     * same id sits at position 1 in ATTRS_B5 and in ATTRS_T7.
     */
    public static final int[] ATTRS_g = { 16842994, 2130968705, 2130968706, 2130969233, 2130969234, 2130969348, 2130969462, 2130969466 };
    /**
     * Holds exactly the same six ids, in the same order, as ATTRS_w5. They are still two arrays: a
     * == test between them is false while java.util.Arrays.equals is true, and writing to one
     * leaves the other unchanged.
     */
    public static final int[] ATTRS_h = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * 16843161 is at position 1 here and at position 0 in ATTRS_j, and it is the only entry of
     * ATTRS_x5. This is another case where one id takes a different slot in each array.
     */
    public static final int[] ATTRS_i = { 16842960, 16843161 };
    public static final int[] ATTRS_j = { 16843161, 16843849, 16843850, 16843851 };
    public static final int[] ATTRS_k = { 16842964, 16843919, 16844096, 2130968949, 2130968973, 2130969217, 2130969218, 2130969500 };
    public static final int[] ATTRS_t = { 2130969494, 2130969495, 2130969497, 2130969498 };
    public static final int[] ATTRS_u = { 2130969213, 2130969214, 2130969215 };
    public static final int[] ATTRS_y = { 16843033, 2130969484, 2130969638, 2130969639 };
    public static final int[] ATTRS_z = { 16843074, 2130969634, 2130969635, 2130969636 };
    public static final int[] ATTRS_A = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    /**
     * Has 22 entries and ends with the same four ids that close ATTRS_d6. Here 2130969033,
     * 2130969042, 2130969555 and 2130969610 are at positions 16, 17, 20 and 21, while in ATTRS_d6,
     * which has 16 entries, they fill positions 12 to 15.
     */
    public static final int[] ATTRS_B = { 16842804, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968930, 2130968931, 2130968932, 2130968933, 2130968935, 2130968936, 2130968937, 2130968938, 2130968953, 2130969002, 2130969033, 2130969042, 2130969138, 2130969220, 2130969555, 2130969610 };
    /**
     * One of the longest arrays. With more than 67 entries it can be read at every INDEX_ value,
     * the largest being 66, while shorter arrays such as ATTRS_r0 cannot. The ids stay in
     * ascending order: two smaller ids come first, then the long run of larger ones. Inserting an
     * entry moves every later entry up one slot. Each constant counted for this array that points
     * past the insertion point must then grow by one, or it silently reads the neighbouring id.
     */
    public static final int[] ATTRS_C = { 16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968618, 2130968619, 2130968620, 2130968621, 2130968637, 2130968680, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968708, 2130968709, 2130968742, 2130968752, 2130968807, 2130968808, 2130968809, 2130968811, 2130968812, 2130968813, 2130968814, 2130968831, 2130968833, 2130968844, 2130968872, 2130968914, 2130968915, 2130968916, 2130968920, 2130968925, 2130968942, 2130968943, 2130968946, 2130968947, 2130968948, 2130969067, 2130969085, 2130969229, 2130969230, 2130969231, 2130969232, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969377, 2130969378, 2130969379, 2130969399, 2130969401, 2130969415, 2130969417, 2130969418, 2130969419, 2130969442, 2130969443, 2130969444, 2130969445, 2130969476, 2130969477, 2130969521, 2130969578, 2130969580, 2130969581, 2130969582, 2130969584, 2130969585, 2130969586, 2130969587, 2130969598, 2130969599, 2130969655, 2130969656, 2130969658, 2130969659, 2130969700, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723 };
    public static final int[] ATTRS_D = { 2130968645, 2130968655, 2130968656, 2130968658, 2130968659, 2130968660, 2130969069, 2130969070, 2130969298, 2130969358, 2130969698, 2130969699 };
    public static final int[] ATTRS_Q = { 16843065, 2130969059, 2130969092, 2130969309, 2130969455, 2130969457, 2130969667, 2130969670, 2130969672 };
    public static final int[] ATTRS_R = { 2130968653, 2130968949, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130969062, 2130969351, 2130969370, 2130969372, 2130969373 };
    public static final int[] ATTRS_S = { 16843072, 2130969106 };
    /**
     * Holds 22 ids, and positions 13 to 19 repeat the whole of ATTRS_e2, from 2130969252 through
     * 2130969376. For example, 2130969370 is at position 16 here but at position 3 in ATTRS_e2,
     * because this array puts thirteen other ids in front of that run.
     */
    public static final int[] ATTRS_T = { 16843039, 16843040, 16843840, 2130968653, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968673, 2130968674, 2130968675, 2130969048, 2130969252, 2130969253, 2130969254, 2130969370, 2130969372, 2130969373, 2130969376, 2130969449, 2130969452 };
    public static final int[] ATTRS_p0 = { 2130968622 };
    /**
     * 16843072 is at position 1 here and at position 0 in ATTRS_S. The larger ids 2130968863,
     * 2130968864, 2130968866, 2130968867 and 2130968869 fill positions 8 to 12.
     */
    public static final int[] ATTRS_q0 = { 16843071, 16843072, 2130968719, 2130968720, 2130968721, 2130968723, 2130968724, 2130968725, 2130968863, 2130968864, 2130968866, 2130968867, 2130968869 };
    /**
     * Has 42 entries: 7 smaller ids followed by 35 larger ones. Positions run 0 to 41, so INDEX_
     * values of 42 and above fall outside this array.
     */
    public static final int[] ATTRS_r0 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968745, 2130968746, 2130968750, 2130968751, 2130968753, 2130968754, 2130968755, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968768, 2130968769, 2130968770, 2130968772, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968964, 2130969060, 2130969073, 2130969077, 2130969430, 2130969449, 2130969452, 2130969459, 2130969600, 2130969615 };
    public static final int[] ATTRS_g1 = { 2130968744, 2130968764, 2130968765, 2130968766, 2130969446, 2130969467, 2130969468 };
    public static final int[] ATTRS_o1 = { 2130969093, 2130969095, 2130969096 };
    public static final int[] ATTRS_p1 = { 2130968783, 2130968786 };
    public static final int[] ATTRS_s1 = { 2130968784, 2130969286, 2130969447 };
    public static final int[] ATTRS_w1 = { 2130968798, 2130968799, 2130968800, 2130968870, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968989, 2130969044, 2130969301, 2130969437, 2130969439, 2130969501, 2130969640, 2130969642, 2130969643, 2130969650, 2130969654 };
    public static final int[] ATTRS_x1 = { 2130969151, 2130969152 };
    public static final int[] ATTRS_y1 = { 16843173, 16843551, 16844359, 2130968623, 2130969134 };
    public static final int[] ATTRS_z1 = { 16843015, 2130968703, 2130968710, 2130968711 };
    /**
     * ATTRS_A1 and ATTRS_D1 start with the same thirteen ids, and then ATTRS_D1 inserts 16843189
     * and 16843190. As a result, 16843551 is at position 13 here but at position 15 there. A
     * constant counted for one of these arrays is not valid for the other, even where their
     * contents look alike.
     */
    public static final int[] ATTRS_A1 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968628, 2130968662, 2130968663, 2130968664, 2130968738, 2130968852, 2130968853, 2130968929, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969050, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969211, 2130969216, 2130969342, 2130969343, 2130969385, 2130969392, 2130969397, 2130969409, 2130969410, 2130969411, 2130969675, 2130969677, 2130969679, 2130969705 };
    /**
     * First differs from ATTRS_A1 at position 1, where it has 16842965 and ATTRS_A1 has 16842960.
     * The long run of larger ids the two share therefore lands at different positions in each.
     */
    public static final int[] ATTRS_B1 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968662, 2130968663, 2130968664, 2130968738, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968849, 2130968852, 2130968853, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969050, 2130969145, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969211, 2130969212, 2130969216 };
    public static final int[] ATTRS_C1 = { 2130968855, 2130969396 };
    public static final int[] ATTRS_D1 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968628, 2130968662, 2130968663, 2130968664, 2130968738, 2130968848, 2130968852, 2130968853, 2130968913, 2130968929, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969050, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969197, 2130969198, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969211, 2130969216, 2130969342, 2130969343, 2130969385, 2130969392, 2130969397, 2130969411, 2130969677, 2130969679 };
    public static final int[] ATTRS_E1 = { 2130969133, 2130969499 };
    public static final int[] ATTRS_F1 = { 16842931, 2130969148, 2130969149, 2130969150, 2130969199, 2130969209, 2130969210 };
    public static final int[] ATTRS_G1 = { 2130968635, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968901, 2130968902, 2130968903, 2130969307 };
    public static final int[] ATTRS_H1 = { 2130968633, 2130968634, 2130968661, 2130968806, 2130968934, 2130969047, 2130969475, 2130969622 };
    /**
     * Holds only 2130968949, so reading it takes the value 0 here. Elsewhere the same id is at
     * position 1 in ATTRS_J1 and ATTRS_R, position 3 in ATTRS_k, position 4 in ATTRS_N1 and
     * position 12 in ATTRS_a, so each array needs its own slot value.
     */
    public static final int[] ATTRS_I1 = { 2130968949 };
    public static final int[] ATTRS_J1 = { 2130968797, 2130968949, 2130968983, 2130969060, 2130969459, 2130969463 };
    /**
     * ATTRS_K1 and ATTRS_O1 both put 2130968665 at position 0. Only this array has a position 1.
     */
    public static final int[] ATTRS_K1 = { 2130968665, 2130968666 };
    public static final int[] ATTRS_N1 = { 16842766, 2130968653, 2130968654, 2130968679, 2130968949, 2130968964, 2130968995, 2130968996, 2130969060, 2130969071, 2130969300, 2130969406, 2130969430, 2130969449, 2130969452, 2130969459, 2130969694 };
    public static final int[] ATTRS_O1 = { 2130968665 };
    public static final int[] ATTRS_Q1 = { 2130969123, 2130969223 };
    public static final int[] ATTRS_T1 = { 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040 };
    public static final int[] ATTRS_U1 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969032, 2130969041, 2130969042, 2130969043, 2130969684 };
    public static final int[] ATTRS_V1 = { 16843017, 16843264, 2130969045 };
    /**
     * 16842961 is at position 2 here but at position 1 in ATTRS_a2, which lacks the middle id
     * 16842960.
     */
    public static final int[] ATTRS_Z1 = { 16842755, 16842960, 16842961 };
    public static final int[] ATTRS_a2 = { 16842755, 16842961 };
    public static final int[] ATTRS_b2 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] ATTRS_c2 = { 16843173, 16844052 };
    public static final int[] ATTRS_d2 = { 2130968625, 2130968676, 2130968697, 2130968871, 2130968891, 2130969086, 2130969087, 2130969088, 2130969089, 2130969368, 2130969432, 2130969433, 2130969434, 2130969707 };
    public static final int[] ATTRS_e2 = { 2130969252, 2130969253, 2130969254, 2130969370, 2130969372, 2130969373, 2130969376 };
    /**
     * Starts like ATTRS_g2 but keeps 16843552 and 16843553 after 16843551. That puts 16843554 at
     * position 3 here and at position 1 in ATTRS_g2.
     */
    public static final int[] ATTRS_f2 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968893, 2130969046, 2130969342, 2130969344, 2130969675, 2130969677, 2130969679 };
    /**
     * ATTRS_g2 and ATTRS_i2 each have 21 entries and match in their first 16. ATTRS_i2 then
     * continues with 2130969708, while this array ends with 2130969713. So 2130969709 is at
     * position 16 here and at 17 in ATTRS_i2, and 2130969710 to 2130969712 sit at positions 17 to
     * 19 here, one slot earlier than in ATTRS_i2.
     */
    public static final int[] ATTRS_g2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968893, 2130969046, 2130969342, 2130969344, 2130969677, 2130969679, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713 };
    public static final int[] ATTRS_h2 = { 2130968893, 2130968929, 2130969046, 2130969131, 2130969344, 2130969385, 2130969387, 2130969388, 2130969389, 2130969390, 2130969469, 2130969677 };
    public static final int[] ATTRS_i2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968893, 2130969046, 2130969342, 2130969344, 2130969677, 2130969679, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712 };
    public static final int[] ATTRS_j2 = { 2130969046, 2130969344, 2130969345, 2130969346, 2130969360, 2130969362, 2130969363, 2130969681, 2130969682, 2130969683, 2130969702, 2130969703, 2130969704 };
    /**
     * Has 76 entries: 9 smaller ids, then 67 larger ones, including the unbroken run from
     * 2130969153 to 2130969186. That makes it long enough for every INDEX_ value in this class.
     */
    public static final int[] ATTRS_k2 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968662, 2130968663, 2130968664, 2130968738, 2130968852, 2130968853, 2130969050, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969211, 2130969216, 2130969299, 2130969303, 2130969308, 2130969312 };
    public static final int[] ATTRS_l2 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968918, 2130968923, 2130969304, 2130969458 };
    public static final int[] ATTRS_m2 = { 16842931, 16842996, 16842997, 16843137 };
    public static final int[] ATTRS_n2 = { 2130969090, 2130969094 };
    public static final int[] ATTRS_o2 = { 16843436, 16843437 };
    public static final int[] ATTRS_p2 = { 2130968646, 2130968647, 2130968648, 2130968649 };
    public static final int[] ATTRS_q2 = { 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263 };
    public static final int[] ATTRS_r2 = { 16843296, 2130969464, 2130969465 };
    public static final int[] ATTRS_v2 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968653, 2130968654, 2130968879, 2130968949, 2130969072, 2130969074, 2130969075, 2130969076, 2130969078, 2130969079, 2130969430, 2130969449, 2130969452, 2130969502, 2130969503 };
    public static final int[] ATTRS_P2 = { 2130968743, 2130969446, 2130969468 };
    public static final int[] ATTRS_T2 = { 16843277, 2130968904, 2130968905, 2130968906, 2130968907, 2130969357, 2130969416, 2130969724, 2130969725, 2130969726 };
    public static final int[] ATTRS_c3 = { 16843191, 16843192, 16843193, 16843194, 2130969104, 2130969116, 2130969117, 2130969124, 2130969125, 2130969129 };
    public static final int[] ATTRS_n3 = { 16843237, 2130968722, 2130968745, 2130968747, 2130968748, 2130968749, 2130968750, 2130969430, 2130969449, 2130969452, 2130969496, 2130969502, 2130969503 };
    /**
     * 2130969695 ends this array at position 2, ends ATTRS_t3 at position 1, and is the only entry
     * of ATTRS_A5, at position 0. ATTRS_t3 is this array without its middle id, 2130968737.
     */
    public static final int[] ATTRS_o3 = { 2130968710, 2130968737, 2130969695 };
    public static final int[] ATTRS_s3 = { 2130968919, 2130968921, 2130968922, 2130968924, 2130969139 };
    public static final int[] ATTRS_t3 = { 2130968710, 2130969695 };
    public static final int[] ATTRS_w3 = { 2130969449, 2130969452 };
    /**
     * ATTRS_z3 and ATTRS_D3 differ only in their first entry. Positions 1 and 2 hold the same ids
     * in both, so a constant of value 1 or 2 picks the same id from either array.
     */
    public static final int[] ATTRS_z3 = { 16843958, 16844159, 2130969220 };
    public static final int[] ATTRS_D3 = { 16842804, 16844159, 2130969220 };
    public static final int[] ATTRS_H3 = { 2130968785, 2130969132 };
    public static final int[] ATTRS_I3 = { 2130969246, 2130969248, 2130969351, 2130969511, 2130969641 };
    public static final int[] ATTRS_O3 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public static final int[] ATTRS_P3 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968624, 2130968856, 2130969078, 2130969079, 2130969359, 2130969456, 2130969661 };
    public static final int[] ATTRS_Q3 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969405, 2130969504 };
    public static final int[] ATTRS_R3 = { 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318 };
    public static final int[] ATTRS_S3 = { 2130968627, 2130968628, 2130968929, 2130969341, 2130969343, 2130969385, 2130969409, 2130969410, 2130969411, 2130969677 };
    public static final int[] ATTRS_T3 = { 2130969361, 2130969364 };
    public static final int[] ATTRS_U3 = { 2130968631, 2130968892, 2130969145, 2130969319, 2130969342, 2130969460 };
    public static final int[] ATTRS_V3 = { 2130968908, 2130969146 };
    public static final int[] ATTRS_W3 = { 2130969552, 2130969553, 2130969554 };
    public static final int[] ATTRS_X3 = { 16843093, 16843097, 16843173, 2130969251, 2130969449 };
    public static final int[] ATTRS_Y3 = { 2130968653, 2130968949, 2130969102, 2130969103, 2130969108, 2130969109, 2130969113, 2130969114, 2130969115, 2130969127, 2130969128, 2130969129, 2130969137, 2130969305 };
    public static final int[] ATTRS_Z3 = { 2130969053, 2130969111, 2130969306, 2130969370, 2130969376 };
    /**
     * Has 35 entries at positions 0 to 34, with 4 smaller ids ahead of 31 larger ones. INDEX_a1,
     * which is 35, is therefore just out of range here.
     */
    public static final int[] ATTRS_a4 = { 16842931, 16842964, 16842973, 16843039, 2130968682, 2130968921, 2130968922, 2130968940, 2130968949, 2130969053, 2130969103, 2130969105, 2130969107, 2130969108, 2130969109, 2130969110, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969126, 2130969129, 2130969130, 2130969305, 2130969449, 2130969452, 2130969505, 2130969506, 2130969507, 2130969508, 2130969662 };
    public static final int[] ATTRS_I4 = { 2130968782, 2130969551 };
    public static final int[] ATTRS_J4 = { 2130968636, 2130968926, 2130968927, 2130968928, 2130969219, 2130969295, 2130969302, 2130969347, 2130969355, 2130969366, 2130969431, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969663, 2130969664, 2130969665 };
    public static final int[] ATTRS_K4 = { 16843126, 16843465, 2130969367 };
    public static final int[] ATTRS_L4 = { 2130969493 };
    public static final int[] ATTRS_M4 = { 16842972, 16843551, 2130969187, 2130969342, 2130969705 };
    public static final int[] ATTRS_N4 = { 2130969286 };
    public static final int[] ATTRS_P4 = { 2130969310, 2130969697 };
    public static final int[] ATTRS_Q4 = { 2130969369, 2130969375 };
    public static final int[] ATTRS_R4 = { 16842948, 16842987, 16842993, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969147, 2130969429, 2130969474, 2130969485 };
    public static final int[] ATTRS_S4 = { 2130969098 };
    public static final int[] ATTRS_U4 = { 2130968672 };
    public static final int[] ATTRS_W4 = { 16842970, 16843039, 16843296, 16843364, 2130968787, 2130968847, 2130968909, 2130969049, 2130969080, 2130969144, 2130969412, 2130969413, 2130969440, 2130969441, 2130969509, 2130969518, 2130969706 };
    public static final int[] ATTRS_X4 = { 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884 };
    /**
     * Shares 2130968863 to 2130968869 with ATTRS_q0, but here 2130968866 is at position 3, while
     * ATTRS_q0 places it at position 10 behind eight other ids.
     */
    public static final int[] ATTRS_i5 = { 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130969449, 2130969452, 2130969502, 2130969503 };
    public static final int[] ATTRS_j5 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969051, 2130969052, 2130969135, 2130969136, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969631, 2130969632, 2130969633, 2130969637, 2130969667, 2130969668, 2130969669, 2130969671 };
    public static final int[] ATTRS_k5 = { 2130969471, 2130969472, 2130969473 };
    public static final int[] ATTRS_l5 = { 16843039, 2130968612, 2130968629, 2130968650, 2130968653, 2130968654, 2130968949, 2130969296 };
    public static final int[] ATTRS_u5 = { 16842930, 16843126, 16843131, 16843362, 2130969400 };
    /**
     * 2130968854 is at position 1 here and at position 0 in ATTRS_P7.
     */
    public static final int[] ATTRS_v5 = { 16842960, 2130968854 };
    /**
     * Same contents as ATTRS_h, as a separate array. A change meant for both must be made in both
     * places, since no code ties the two together.
     */
    public static final int[] ATTRS_w5 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] ATTRS_x5 = { 16843161 };
    public static final int[] ATTRS_y5 = { 2130968910 };
    public static final int[] ATTRS_z5 = { 16843044, 16843045, 16843074, 2130969461, 2130969478, 2130969519, 2130969520, 2130969522, 2130969628, 2130969629, 2130969630, 2130969666, 2130969673, 2130969674 };
    public static final int[] ATTRS_A5 = { 2130969695 };
    public static final int[] ATTRS_B5 = { 16842754, 16842994, 16843087 };
    public static final int[] ATTRS_C5 = { 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969546, 2130969548, 2130969549, 2130969550 };
    public static final int[] ATTRS_d6 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969033, 2130969042, 2130969555, 2130969610 };
    public static final int[] ATTRS_r6 = { 2130969605 };
    /**
     * Has 67 entries by count, at positions 0 to 66, so INDEX_G7, the largest constant at 66,
     * points at its last slot. Any entry appended after it would have no constant reaching it
     * until one of value 67 or more exists.
     */
    public static final int[] ATTRS_t6 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968974, 2130969055, 2130969056, 2130969057, 2130969058, 2130969063, 2130969064, 2130969065, 2130969066, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969393, 2130969394, 2130969395, 2130969402, 2130969403, 2130969404, 2130969449, 2130969452, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969515, 2130969516, 2130969517 };
    public static final int[] ATTRS_H7 = { 16842804, 2130968962, 2130968963 };
    /**
     * The ids 2130968857 to 2130968862 sit at positions 5 to 10 here, two slots later than the
     * positions 3 to 8 they hold in ATTRS_a, because 2130968704 and 2130968795 to 2130968796 come
     * first here after the two smaller ids.
     */
    public static final int[] ATTRS_L7 = { 16842927, 16843072, 2130968704, 2130968795, 2130968796, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130969245, 2130969247, 2130969297, 2130969305, 2130969349, 2130969350, 2130969400, 2130969510, 2130969512, 2130969513, 2130969640, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969651, 2130969652 };
    public static final int[] ATTRS_M7 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968653 };
    public static final int[] ATTRS_N7 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969675 };
    public static final int[] ATTRS_O7 = { 16842960, 2130968643, 2130968850, 2130968851, 2130968944, 2130969146, 2130969339, 2130969385, 2130969486, 2130969676, 2130969678 };
    public static final int[] ATTRS_P7 = { 2130968854, 2130969425, 2130969426, 2130969427, 2130969428 };
    public static final int[] ATTRS_Q7 = { 16842752, 16842970, 2130969371, 2130969374, 2130969620 };
    public static final int[] ATTRS_R7 = { 16842964, 2130968653, 2130968654 };
    public static final int[] ATTRS_S7 = { 16842948 };
    /**
     * 16842960 is at position 0 here, as in ATTRS_i and ATTRS_v5, but at position 1 in ATTRS_O3
     * and ATTRS_Z1.
     */
    public static final int[] ATTRS_T7 = { 16842960, 16842994, 16842995 };

    /**
     * The INDEX_ fields are compile-time constants, so the compiler copies their values into each
     * class that reads them. After a value changes here, every user must be recompiled, or it
     * keeps the old number. Reading one of these constants also does not trigger initialization of
     * this class. Values run from 0 to 66 and are zero-based, so a constant of value n is valid
     * only for arrays with more than n entries. For example, INDEX_A0 = 9 needs an array of at
     * least 10 entries.
     */
    public static final int INDEX_A0 = 9;
    public static final int INDEX_A2 = 4;
    public static final int INDEX_A3 = 0;
    public static final int INDEX_A4 = 25;
    public static final int INDEX_A6 = 6;
    /**
     * INDEX_A7 through INDEX_G7 take the consecutive values 60 to 66, so reading them needs an
     * array of at least 67 entries, such as ATTRS_C, ATTRS_k2 or ATTRS_t6. On ATTRS_r0, with 42
     * entries, each of them would throw ArrayIndexOutOfBoundsException.
     */
    public static final int INDEX_A7 = 60;
    public static final int INDEX_B0 = 10;
    public static final int INDEX_B2 = 5;
    public static final int INDEX_B3 = 1;
    public static final int INDEX_B4 = 26;
    public static final int INDEX_B6 = 7;
    public static final int INDEX_B7 = 61;
    public static final int INDEX_C0 = 11;
    public static final int INDEX_C2 = 6;
    public static final int INDEX_C3 = 2;
    public static final int INDEX_C4 = 27;
    public static final int INDEX_C6 = 8;
    public static final int INDEX_C7 = 62;
    public static final int INDEX_D0 = 12;
    public static final int INDEX_D2 = 7;
    public static final int INDEX_D4 = 30;
    public static final int INDEX_D5 = 0;
    public static final int INDEX_D6 = 9;
    public static final int INDEX_D7 = 63;
    /**
     * INDEX_E is 0, the first slot, which every non-empty array has. Many other constants share
     * the value 0, including INDEX_D5, INDEX_E3 and INDEX_s0. Equal values mean the same slot,
     * which holds different ids once different arrays are involved.
     */
    public static final int INDEX_E = 0;
    public static final int INDEX_E0 = 13;
    public static final int INDEX_E2 = 8;
    public static final int INDEX_E3 = 0;
    public static final int INDEX_E4 = 31;
    public static final int INDEX_E5 = 1;
    public static final int INDEX_E6 = 10;
    public static final int INDEX_E7 = 64;
    public static final int INDEX_F = 1;
    public static final int INDEX_F0 = 14;
    public static final int INDEX_F2 = 9;
    public static final int INDEX_F3 = 1;
    public static final int INDEX_F4 = 32;
    public static final int INDEX_F5 = 2;
    public static final int INDEX_F6 = 11;
    public static final int INDEX_F7 = 65;
    public static final int INDEX_G = 2;
    public static final int INDEX_G0 = 15;
    public static final int INDEX_G2 = 10;
    public static final int INDEX_G3 = 2;
    public static final int INDEX_G4 = 33;
    public static final int INDEX_G5 = 3;
    public static final int INDEX_G6 = 12;
    /**
     * 66 is the largest value in this class. It fits ATTRS_t6 exactly as that array's last slot,
     * and it also fits ATTRS_C, ATTRS_A1, ATTRS_B1, ATTRS_D1 and ATTRS_k2.
     */
    public static final int INDEX_G7 = 66;
    public static final int INDEX_H = 3;
    public static final int INDEX_H0 = 16;
    public static final int INDEX_H2 = 11;
    public static final int INDEX_H4 = 34;
    public static final int INDEX_H5 = 4;
    public static final int INDEX_H6 = 13;
    public static final int INDEX_I = 4;
    public static final int INDEX_I0 = 17;
    public static final int INDEX_I2 = 12;
    public static final int INDEX_I5 = 5;
    public static final int INDEX_I6 = 14;
    public static final int INDEX_I7 = 0;
    public static final int INDEX_J = 5;
    public static final int INDEX_J0 = 18;
    public static final int INDEX_J2 = 13;
    public static final int INDEX_J3 = 0;
    public static final int INDEX_J5 = 6;
    public static final int INDEX_J6 = 15;
    public static final int INDEX_J7 = 1;
    public static final int INDEX_K = 6;
    public static final int INDEX_K0 = 19;
    public static final int INDEX_K2 = 14;
    public static final int INDEX_K3 = 1;
    public static final int INDEX_K5 = 7;
    public static final int INDEX_K6 = 16;
    public static final int INDEX_K7 = 2;
    public static final int INDEX_L = 7;
    public static final int INDEX_L0 = 20;
    public static final int INDEX_L1 = 0;
    public static final int INDEX_L2 = 15;
    public static final int INDEX_L3 = 2;
    public static final int INDEX_L5 = 8;
    public static final int INDEX_L6 = 17;
    public static final int INDEX_M = 8;
    public static final int INDEX_M0 = 21;
    public static final int INDEX_M1 = 1;
    public static final int INDEX_M2 = 16;
    public static final int INDEX_M3 = 3;
    public static final int INDEX_M5 = 9;
    public static final int INDEX_M6 = 18;
    public static final int INDEX_N = 9;
    public static final int INDEX_N0 = 22;
    /**
     * INDEX_N2 and INDEX_N6 are both 19, although their neighbours differ: INDEX_M2 is 16 and
     * INDEX_M6 is 18. Values cannot be inferred from name order, so read each value from its own
     * declaration.
     */
    public static final int INDEX_N2 = 19;
    public static final int INDEX_N3 = 4;
    public static final int INDEX_N5 = 10;
    public static final int INDEX_N6 = 19;
    public static final int INDEX_O = 10;
    public static final int INDEX_O0 = 23;
    public static final int INDEX_O2 = 20;
    public static final int INDEX_O4 = 0;
    public static final int INDEX_O5 = 11;
    public static final int INDEX_O6 = 20;
    public static final int INDEX_P = 11;
    public static final int INDEX_P0 = 24;
    public static final int INDEX_P1 = 0;
    public static final int INDEX_P5 = 12;
    public static final int INDEX_P6 = 21;
    public static final int INDEX_Q0 = 25;
    public static final int INDEX_Q2 = 0;
    public static final int INDEX_Q5 = 13;
    public static final int INDEX_Q6 = 22;
    public static final int INDEX_R0 = 26;
    public static final int INDEX_R1 = 0;
    public static final int INDEX_R2 = 1;
    public static final int INDEX_R5 = 14;
    public static final int INDEX_R6 = 23;
    public static final int INDEX_S0 = 27;
    public static final int INDEX_S1 = 1;
    public static final int INDEX_S2 = 2;
    public static final int INDEX_S5 = 15;
    public static final int INDEX_S6 = 24;
    public static final int INDEX_T0 = 28;
    public static final int INDEX_T4 = 0;
    public static final int INDEX_T5 = 16;
    public static final int INDEX_T6 = 25;
    public static final int INDEX_U = 0;
    public static final int INDEX_U0 = 29;
    public static final int INDEX_U2 = 1;
    public static final int INDEX_U5 = 17;
    public static final int INDEX_U6 = 26;
    public static final int INDEX_V = 1;
    public static final int INDEX_V0 = 30;
    public static final int INDEX_V2 = 2;
    public static final int INDEX_V4 = 0;
    public static final int INDEX_V5 = 18;
    public static final int INDEX_V6 = 27;
    public static final int INDEX_W = 2;
    public static final int INDEX_W0 = 31;
    public static final int INDEX_W1 = 0;
    public static final int INDEX_W2 = 3;
    public static final int INDEX_W5 = 19;
    public static final int INDEX_W6 = 28;
    public static final int INDEX_X = 3;
    public static final int INDEX_X0 = 32;
    public static final int INDEX_X1 = 1;
    public static final int INDEX_X2 = 4;
    public static final int INDEX_X5 = 20;
    public static final int INDEX_X6 = 29;
    public static final int INDEX_Y = 4;
    public static final int INDEX_Y0 = 33;
    public static final int INDEX_Y1 = 2;
    public static final int INDEX_Y2 = 6;
    public static final int INDEX_Y4 = 0;
    public static final int INDEX_Y5 = 21;
    public static final int INDEX_Y6 = 30;
    public static final int INDEX_Z = 5;
    public static final int INDEX_Z0 = 34;
    public static final int INDEX_Z2 = 7;
    public static final int INDEX_Z4 = 1;
    public static final int INDEX_Z5 = 22;
    public static final int INDEX_Z6 = 31;
    /**
     * Names are case-sensitive. INDEX_a0 is 6 while INDEX_A0 is 9, and INDEX_b0 is 7 while
     * INDEX_B0 is 10, so mixing up the case silently reads a different slot.
     */
    public static final int INDEX_a0 = 6;
    /**
     * 35 equals the length of ATTRS_a4, so this constant is out of range there. It is valid in
     * ATTRS_r0, whose 42 entries end at position 41.
     */
    public static final int INDEX_a1 = 35;
    public static final int INDEX_a3 = 8;
    public static final int INDEX_a5 = 2;
    public static final int INDEX_a6 = 23;
    public static final int INDEX_a7 = 32;
    public static final int INDEX_b0 = 7;
    public static final int INDEX_b1 = 36;
    public static final int INDEX_b3 = 9;
    public static final int INDEX_b4 = 0;
    public static final int INDEX_b5 = 3;
    public static final int INDEX_b6 = 24;
    public static final int INDEX_b7 = 33;
    public static final int INDEX_c0 = 8;
    public static final int INDEX_c1 = 37;
    public static final int INDEX_c4 = 1;
    public static final int INDEX_c5 = 4;
    public static final int INDEX_c6 = 25;
    public static final int INDEX_c7 = 34;
    public static final int INDEX_d0 = 9;
    public static final int INDEX_d1 = 39;
    public static final int INDEX_d3 = 0;
    public static final int INDEX_d4 = 2;
    public static final int INDEX_d5 = 5;
    public static final int INDEX_d7 = 35;
    public static final int INDEX_e0 = 10;
    public static final int INDEX_e1 = 40;
    public static final int INDEX_e3 = 1;
    public static final int INDEX_e4 = 3;
    public static final int INDEX_e5 = 6;
    public static final int INDEX_e6 = 0;
    public static final int INDEX_e7 = 36;
    public static final int INDEX_f0 = 11;
    public static final int INDEX_f1 = 41;
    public static final int INDEX_f3 = 2;
    public static final int INDEX_f4 = 4;
    public static final int INDEX_f5 = 7;
    public static final int INDEX_f6 = 1;
    public static final int INDEX_f7 = 37;
    public static final int INDEX_g0 = 12;
    public static final int INDEX_g3 = 3;
    public static final int INDEX_g4 = 5;
    public static final int INDEX_g5 = 8;
    public static final int INDEX_g6 = 2;
    public static final int INDEX_g7 = 38;
    public static final int INDEX_h0 = 13;
    public static final int INDEX_h1 = 0;
    public static final int INDEX_h3 = 4;
    public static final int INDEX_h4 = 6;
    public static final int INDEX_h5 = 9;
    public static final int INDEX_h6 = 3;
    public static final int INDEX_h7 = 39;
    public static final int INDEX_i0 = 14;
    public static final int INDEX_i1 = 1;
    public static final int INDEX_i3 = 5;
    public static final int INDEX_i4 = 7;
    public static final int INDEX_i6 = 4;
    public static final int INDEX_i7 = 40;
    public static final int INDEX_j0 = 15;
    public static final int INDEX_j1 = 2;
    public static final int INDEX_j3 = 6;
    public static final int INDEX_j4 = 8;
    public static final int INDEX_j6 = 5;
    public static final int INDEX_j7 = 41;
    public static final int INDEX_k0 = 16;
    public static final int INDEX_k1 = 3;
    public static final int INDEX_k3 = 7;
    public static final int INDEX_k4 = 9;
    public static final int INDEX_k6 = 6;
    public static final int INDEX_k7 = 42;
    /**
     * INDEX_l, written with a lowercase letter and no digit, is 0. It is a different constant from
     * INDEX_I, which is 4, and from INDEX_l0, which is 17.
     */
    public static final int INDEX_l = 0;
    public static final int INDEX_l0 = 17;
    public static final int INDEX_l1 = 4;
    public static final int INDEX_l3 = 8;
    public static final int INDEX_l4 = 10;
    public static final int INDEX_l6 = 7;
    public static final int INDEX_l7 = 43;
    public static final int INDEX_m = 1;
    public static final int INDEX_m0 = 18;
    public static final int INDEX_m1 = 5;
    public static final int INDEX_m3 = 9;
    public static final int INDEX_m4 = 11;
    public static final int INDEX_m5 = 0;
    public static final int INDEX_m6 = 8;
    public static final int INDEX_m7 = 44;
    public static final int INDEX_n = 2;
    public static final int INDEX_n0 = 19;
    public static final int INDEX_n1 = 6;
    public static final int INDEX_n4 = 12;
    public static final int INDEX_n5 = 1;
    public static final int INDEX_n6 = 9;
    public static final int INDEX_n7 = 45;
    public static final int INDEX_o = 3;
    public static final int INDEX_o0 = 20;
    public static final int INDEX_o4 = 13;
    public static final int INDEX_o5 = 2;
    public static final int INDEX_o6 = 10;
    public static final int INDEX_o7 = 46;
    public static final int INDEX_p = 4;
    public static final int INDEX_p3 = 0;
    public static final int INDEX_p4 = 14;
    public static final int INDEX_p5 = 3;
    public static final int INDEX_p6 = 12;
    public static final int INDEX_p7 = 47;
    public static final int INDEX_q = 5;
    public static final int INDEX_q1 = 0;
    public static final int INDEX_q3 = 1;
    public static final int INDEX_q4 = 15;
    public static final int INDEX_q5 = 4;
    public static final int INDEX_q6 = 14;
    public static final int INDEX_q7 = 48;
    public static final int INDEX_r = 6;
    public static final int INDEX_r1 = 1;
    public static final int INDEX_r3 = 2;
    public static final int INDEX_r4 = 16;
    public static final int INDEX_r5 = 5;
    public static final int INDEX_r7 = 49;
    public static final int INDEX_s = 7;
    public static final int INDEX_s0 = 0;
    public static final int INDEX_s2 = 0;
    public static final int INDEX_s4 = 17;
    public static final int INDEX_s5 = 6;
    /**
     * INDEX_s6 and INDEX_u6 are both 0 while INDEX_t7 is 51, so values do not follow the trailing
     * digit either.
     */
    public static final int INDEX_s6 = 0;
    public static final int INDEX_s7 = 50;
    public static final int INDEX_t0 = 1;
    public static final int INDEX_t1 = 0;
    public static final int INDEX_t2 = 1;
    public static final int INDEX_t4 = 18;
    public static final int INDEX_t5 = 7;
    public static final int INDEX_t7 = 51;
    public static final int INDEX_u0 = 3;
    public static final int INDEX_u1 = 1;
    public static final int INDEX_u2 = 2;
    public static final int INDEX_u3 = 0;
    public static final int INDEX_u4 = 19;
    public static final int INDEX_u6 = 0;
    public static final int INDEX_u7 = 52;
    public static final int INDEX_v = 0;
    public static final int INDEX_v0 = 4;
    public static final int INDEX_v1 = 2;
    public static final int INDEX_v3 = 1;
    public static final int INDEX_v4 = 20;
    public static final int INDEX_v6 = 1;
    public static final int INDEX_v7 = 53;
    public static final int INDEX_w = 1;
    public static final int INDEX_w0 = 5;
    public static final int INDEX_w2 = 0;
    public static final int INDEX_w4 = 21;
    public static final int INDEX_w6 = 2;
    public static final int INDEX_w7 = 54;
    public static final int INDEX_x = 2;
    public static final int INDEX_x0 = 6;
    public static final int INDEX_x2 = 1;
    public static final int INDEX_x3 = 0;
    public static final int INDEX_x4 = 22;
    public static final int INDEX_x6 = 3;
    public static final int INDEX_x7 = 55;
    public static final int INDEX_y0 = 7;
    public static final int INDEX_y2 = 2;
    public static final int INDEX_y3 = 1;
    public static final int INDEX_y4 = 23;
    public static final int INDEX_y6 = 4;
    public static final int INDEX_y7 = 56;
    public static final int INDEX_z0 = 8;
    public static final int INDEX_z2 = 3;
    public static final int INDEX_z4 = 24;
    public static final int INDEX_z6 = 5;
    /**
     * The constants are declared in name order rather than value order, and each carries its own
     * literal, so moving declarations around changes no value. INDEX_z7 = 59 comes last even
     * though INDEX_G7 = 66 is larger.
     */
    public static final int INDEX_z7 = 59;
}
