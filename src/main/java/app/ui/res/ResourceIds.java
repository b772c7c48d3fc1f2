/*
 * Holds integer id arrays and int index fields, all static, with no methods, so callers use them
 * through the class name. A caller takes an array such as styleable132 and picks one entry with a
 * matching index field such as styleable132_attr53. Every initialized index field holds the number
 * after "attr", and every "attr0" field has no initializer, so it holds Java's default 0. On first
 * use of the class, the static initializer assigns all fields in textual order. No field is final,
 * so each value is read at run time and shared by every reader.
 */
package app.ui.res;

/**
 * Attribute id sets for styled views, and the positions of single attributes within those sets.
 */
public abstract class ResourceIds {  
  /**
   * Index 6 into styleable20, whose 12 entries give positions 0 to 11; each of those positions has
   * a field in this class. Tracing styleable20[styleable20_attr6] gives styleable20[6], which is
   * 2130903537.
   */
  public static int styleable20_attr6 = 6;
  /**
   * Position 14 of the 42-entry styleable29, so styleable29[14] is 2130903209. Valid positions run
   * from 0 to 41.
   */
  public static int styleable29_attr14 = 14;
  /**
   * Second slot of the two-entry styleable48, which is 2130903131. Any index of 2 or more would
   * throw ArrayIndexOutOfBoundsException.
   */
  public static int styleable48_attr1 = 1;
  /**
   * Has no initializer, so Java sets it to 0, and styleable75[0] is 16842766. Every other "attr0"
   * field in the class works the same way.
   */
  public static int styleable75_attr0;
  /**
   * styleable132 holds 72 entries, so its index fields must stay between 0 and 71. Its position 1
   * holds 16842906.
   */
  public static int styleable132_attr1 = 1;
  /**
   * styleable132[53] is 2130903845. If an entry is inserted before it in the array, this field
   * points one slot too early unless it is raised to match.
   */
  public static int styleable132_attr53 = 53;
  public static int styleable20_attr7 = 7;
  public static int styleable29_attr15 = 15;
  public static int styleable75_attr1 = 1;
  public static int styleable132_attr2 = 2;
  public static int styleable132_attr54 = 54;
  public static int styleable20_attr8 = 8;
  public static int styleable29_attr16 = 16;
  public static int styleable75_attr2 = 2;
  public static int styleable132_attr3 = 3;
  public static int styleable132_attr55 = 55;
  public static int styleable20_attr9 = 9;
  public static int styleable29_attr17 = 17;
  /**
   * styleable50 has one element, so 0 is its only valid index. That element equals styleable48[0],
   * but the two arrays are separate objects, and changing one leaves the other unchanged.
   */
  public static int styleable50_attr0;
  public static int styleable75_attr3 = 3;
  public static int styleable132_attr4 = 4;
  public static int styleable132_attr56 = 56;
  public static int styleable20_attr10 = 10;
  public static int styleable29_attr18 = 18;
  public static int styleable132_attr5 = 5;
  public static int styleable132_attr57 = 57;
  public static int styleable20_attr11 = 11;
  public static int styleable29_attr19 = 19;
  /**
   * Indexes styleable76, which has 10 entries. The first named position here is 1 (2130903353),
   * and styleable76_attr6 reaches 2130903874.
   */
  public static int styleable76_attr1 = 1;
  public static int styleable132_attr6 = 6;
  public static int styleable132_attr58 = 58;
  public static int styleable29_attr20 = 20;
  public static int styleable76_attr2 = 2;
  public static int styleable132_attr7 = 7;
  public static int styleable132_attr59 = 59;
  public static int styleable29_attr21 = 21;
  public static int styleable76_attr3 = 3;
  /**
   * Default 0, which selects 2130903991, the first of the 27 entries in styleable129.
   */
  public static int styleable129_attr0;
  public static int styleable132_attr8 = 8;
  public static int styleable132_attr62 = 62;
  public static int styleable29_attr22 = 22;
  /**
   * Default 0, which selects 16843017, the first of the three entries in styleable54.
   */
  public static int styleable54_attr0;
  public static int styleable76_attr4 = 4;
  public static int styleable129_attr1 = 1;
  public static int styleable132_attr9 = 9;
  public static int styleable132_attr63 = 63;
  public static int styleable29_attr23 = 23;
  public static int styleable54_attr1 = 1;
  public static int styleable76_attr6 = 6;
  public static int styleable129_attr2 = 2;
  public static int styleable132_attr10 = 10;
  public static int styleable132_attr64 = 64;
  /**
   * Default 0 into the 24-entry styleable24, which starts with 16843039. Its last position, 23, is
   * named by styleable24_attr23 and reads 2130903917.
   */
  public static int styleable24_attr0;
  public static int styleable29_attr24 = 24;
  public static int styleable54_attr2 = 2;
  public static int styleable76_attr7 = 7;
  /**
   * styleable107 has a single element, 2130903729, so this default-0 field is the only usable
   * index.
   */
  public static int styleable107_attr0;
  public static int styleable129_attr3 = 3;
  public static int styleable132_attr11 = 11;
  public static int styleable132_attr65 = 65;
  public static int styleable24_attr1 = 1;
  public static int styleable29_attr25 = 25;
  public static int styleable76_attr8 = 8;
  public static int styleable129_attr4 = 4;
  public static int styleable132_attr12 = 12;
  public static int styleable132_attr66 = 66;
  public static int styleable24_attr2 = 2;
  public static int styleable29_attr26 = 26;
  public static int styleable76_attr9 = 9;
  public static int styleable129_attr5 = 5;
  public static int styleable132_attr13 = 13;
  public static int styleable132_attr67 = 67;
  public static int styleable24_attr3 = 3;
  public static int styleable29_attr27 = 27;
  public static int styleable129_attr6 = 6;
  public static int styleable132_attr14 = 14;
  public static int styleable132_attr68 = 68;
  public static int styleable24_attr4 = 4;
  public static int styleable29_attr28 = 28;
  /**
   * Default 0 into styleable77, whose ten entries are read through positions 0 to 9. Position 0
   * holds 16843191.
   */
  public static int styleable77_attr0;
  public static int styleable129_attr7 = 7;
  public static int styleable132_attr15 = 15;
  public static int styleable132_attr69 = 69;
  public static int styleable24_attr5 = 5;
  public static int styleable29_attr29 = 29;
  public static int styleable77_attr1 = 1;
  public static int styleable129_attr8 = 8;
  public static int styleable132_attr16 = 16;
  public static int styleable132_attr70 = 70;
  public static int styleable24_attr6 = 6;
  public static int styleable29_attr30 = 30;
  public static int styleable77_attr2 = 2;
  /**
   * styleable112 holds only 2130903137, and this default-0 field selects it.
   */
  public static int styleable112_attr0;
  public static int styleable129_attr9 = 9;
  public static int styleable132_attr17 = 17;
  public static int styleable132_attr71 = 71;
  public static int styleable24_attr7 = 7;
  public static int styleable29_attr31 = 31;
  public static int styleable77_attr3 = 3;
  public static int styleable129_attr10 = 10;
  public static int styleable132_attr18 = 18;
  public static int styleable24_attr8 = 8;
  public static int styleable29_attr32 = 32;
  public static int styleable77_attr4 = 4;
  public static int styleable129_attr11 = 11;
  public static int styleable132_attr19 = 19;
  /**
   * Default 0 into the three-entry styleable133. Position 0 holds 16842804, and positions 1 and 2
   * follow below.
   */
  public static int styleable133_attr0;
  public static int styleable24_attr9 = 9;
  public static int styleable29_attr33 = 33;
  public static int styleable77_attr5 = 5;
  public static int styleable129_attr12 = 12;
  public static int styleable132_attr20 = 20;
  public static int styleable133_attr1 = 1;
  public static int styleable24_attr10 = 10;
  public static int styleable29_attr34 = 34;
  public static int styleable77_attr6 = 6;
  /**
   * Default 0 into styleable115. Its values climb by one through position 4 (2130903327), then
   * jump to 2130903329 at position 5. The index and the value therefore cannot be derived from
   * each other.
   */
  public static int styleable115_attr0;
  public static int styleable129_attr13 = 13;
  public static int styleable132_attr21 = 21;
  public static int styleable133_attr2 = 2;
  public static int styleable24_attr11 = 11;
  public static int styleable29_attr35 = 35;
  public static int styleable77_attr7 = 7;
  public static int styleable115_attr1 = 1;
  public static int styleable129_attr14 = 14;
  public static int styleable132_attr22 = 22;
  public static int styleable24_attr12 = 12;
  public static int styleable29_attr36 = 36;
  public static int styleable77_attr8 = 8;
  public static int styleable115_attr2 = 2;
  public static int styleable129_attr15 = 15;
  public static int styleable132_attr23 = 23;
  public static int styleable24_attr13 = 13;
  public static int styleable29_attr37 = 37;
  public static int styleable77_attr9 = 9;
  public static int styleable115_attr3 = 3;
  public static int styleable129_attr16 = 16;
  public static int styleable132_attr24 = 24;
  public static int styleable24_attr14 = 14;
  public static int styleable29_attr39 = 39;
  public static int styleable115_attr4 = 4;
  public static int styleable129_attr17 = 17;
  public static int styleable132_attr25 = 25;
  public static int styleable24_attr15 = 15;
  public static int styleable29_attr40 = 40;
  public static int styleable115_attr5 = 5;
  public static int styleable129_attr18 = 18;
  public static int styleable132_attr26 = 26;
  public static int styleable24_attr16 = 16;
  public static int styleable29_attr41 = 41;
  public static int styleable115_attr6 = 6;
  public static int styleable129_attr19 = 19;
  public static int styleable132_attr27 = 27;
  public static int styleable24_attr17 = 17;
  public static int styleable115_attr7 = 7;
  public static int styleable129_attr20 = 20;
  public static int styleable132_attr28 = 28;
  public static int styleable24_attr18 = 18;
  public static int styleable115_attr8 = 8;
  public static int styleable129_attr21 = 21;
  public static int styleable132_attr29 = 29;
  public static int styleable24_attr19 = 19;
  public static int styleable115_attr9 = 9;
  /**
   * styleable129[22] is 2130904014, not 2130904013, because the array skips that value. A position
   * must always be looked up by index and never computed from a neighbouring value.
   */
  public static int styleable129_attr22 = 22;
  public static int styleable132_attr30 = 30;
  public static int styleable24_attr20 = 20;
  /**
   * Default 0 into the two-entry styleable32, selecting 2130903230.
   */
  public static int styleable32_attr0;
  public static int styleable83_attr0;
  public static int styleable129_attr23 = 23;
  public static int styleable132_attr31 = 31;
  public static int styleable24_attr21 = 21;
  public static int styleable32_attr1 = 1;
  /**
   * Default 0 into the 22-entry styleable74. Position 0 holds 16842964, and position 21
   * (styleable74_attr21) holds 2130904117.
   */
  public static int styleable74_attr0;
  public static int styleable83_attr1 = 1;
  public static int styleable129_attr24 = 24;
  public static int styleable132_attr32 = 32;
  public static int styleable24_attr23 = 23;
  public static int styleable74_attr1 = 1;
  /**
   * Position 2 of the 8-entry styleable117, which is 16843840. The named positions of that array
   * run from 2 to 6, and styleable117_attr6 reads 2130903905.
   */
  public static int styleable117_attr2 = 2;
  public static int styleable129_attr25 = 25;
  public static int styleable132_attr33 = 33;
  public static int styleable33_attr0;
  public static int styleable74_attr2 = 2;
  public static int styleable117_attr3 = 3;
  public static int styleable129_attr26 = 26;
  public static int styleable132_attr34 = 34;
  public static int styleable33_attr1 = 1;
  public static int styleable74_attr3 = 3;
  public static int styleable85_attr0;
  public static int styleable117_attr4 = 4;
  public static int styleable132_attr35 = 35;
  public static int styleable33_attr2 = 2;
  public static int styleable74_attr4 = 4;
  public static int styleable117_attr5 = 5;
  /**
   * Default 0 into the 16-entry styleable130, which starts with 16842901. styleable130_attr12
   * reads 2130903497, and styleable130_attr14 reads 2130904024.
   */
  public static int styleable130_attr0;
  public static int styleable132_attr36 = 36;
  public static int styleable74_attr5 = 5;
  public static int styleable117_attr6 = 6;
  public static int styleable130_attr1 = 1;
  public static int styleable132_attr37 = 37;
  public static int styleable74_attr6 = 6;
  public static int styleable130_attr2 = 2;
  public static int styleable132_attr38 = 38;
  /**
   * Default 0, which selects 16842804, the first entry of styleable29.
   */
  public static int styleable29_attr0;
  public static int styleable74_attr7 = 7;
  public static int styleable88_attr0;
  public static int styleable130_attr3 = 3;
  public static int styleable132_attr39 = 39;
  public static int styleable29_attr1 = 1;
  public static int styleable74_attr8 = 8;
  public static int styleable88_attr1 = 1;
  public static int styleable130_attr4 = 4;
  public static int styleable132_attr40 = 40;
  public static int styleable29_attr2 = 2;
  public static int styleable74_attr9 = 9;
  public static int styleable88_attr2 = 2;
  /**
   * Default 0 into the ten-entry styleable120, selecting 16843039. Its later positions 1 to 9 hold
   * values from 2130903074 upward.
   */
  public static int styleable120_attr0;
  public static int styleable130_attr5 = 5;
  public static int styleable132_attr41 = 41;
  public static int styleable29_attr3 = 3;
  public static int styleable74_attr10 = 10;
  public static int styleable88_attr3 = 3;
  public static int styleable120_attr1 = 1;
  public static int styleable130_attr6 = 6;
  public static int styleable132_attr42 = 42;
  public static int styleable29_attr4 = 4;
  public static int styleable74_attr11 = 11;
  public static int styleable88_attr4 = 4;
  public static int styleable120_attr2 = 2;
  public static int styleable130_attr7 = 7;
  public static int styleable132_attr43 = 43;
  public static int styleable29_attr5 = 5;
  public static int styleable74_attr12 = 12;
  public static int styleable120_attr3 = 3;
  public static int styleable130_attr8 = 8;
  public static int styleable132_attr44 = 44;
  public static int styleable29_attr6 = 6;
  public static int styleable74_attr13 = 13;
  public static int styleable120_attr4 = 4;
  public static int styleable130_attr9 = 9;
  public static int styleable132_attr45 = 45;
  public static int styleable29_attr7 = 7;
  public static int styleable74_attr14 = 14;
  public static int styleable120_attr5 = 5;
  public static int styleable130_attr10 = 10;
  public static int styleable132_attr46 = 46;
  /**
   * Default 0 into styleable20, selecting 2130903110, its smallest value.
   */
  public static int styleable20_attr0;
  public static int styleable29_attr8 = 8;
  public static int styleable74_attr15 = 15;
  public static int styleable120_attr6 = 6;
  public static int styleable130_attr12 = 12;
  public static int styleable132_attr47 = 47;
  public static int styleable20_attr1 = 1;
  public static int styleable29_attr9 = 9;
  public static int styleable74_attr16 = 16;
  public static int styleable120_attr7 = 7;
  public static int styleable130_attr14 = 14;
  public static int styleable132_attr48 = 48;
  public static int styleable20_attr2 = 2;
  public static int styleable29_attr10 = 10;
  public static int styleable74_attr19 = 19;
  public static int styleable120_attr8 = 8;
  public static int styleable132_attr49 = 49;
  public static int styleable20_attr3 = 3;
  public static int styleable29_attr11 = 11;
  public static int styleable74_attr20 = 20;
  public static int styleable120_attr9 = 9;
  /**
   * styleable131 holds the single value 2130904069, so the default 0 here is its only usable
   * index.
   */
  public static int styleable131_attr0;
  public static int styleable132_attr50 = 50;
  public static int styleable20_attr4 = 4;
  public static int styleable29_attr12 = 12;
  public static int styleable74_attr21 = 21;
  public static int styleable132_attr51 = 51;
  public static int styleable20_attr5 = 5;
  public static int styleable29_attr13 = 13;
  public static int styleable48_attr0;
  /**
   * Default 0 into styleable132, selecting 16842766. The companion fields cover positions 1 to 59
   * and 62 to 71.
   */
  public static int styleable132_attr0;
  public static int styleable132_attr52 = 52;
  
  /**
   * Each array below is one shared instance, so writing to an element changes what every other
   * reader sees. Reassigning the field points all later readers at a new array. This one has 29
   * entries in ascending order, from 2130903109 to 2130904115.
   */
  static public int[] styleable1 = new int[] {2130903109, 2130903116, 2130903117, 2130903305, 2130903306, 2130903307, 2130903308, 2130903309, 2130903310, 2130903349, 2130903368, 2130903369, 2130903400, 2130903521, 2130903529, 2130903535, 2130903536, 2130903540, 2130903555, 2130903577, 2130903693, 2130903814, 2130903860, 2130903867, 2130903868, 2130903978, 2130903982, 2130904100, 2130904115}
  ;
  /**
   * A one-element array, so index 0 is the only valid read.
   */
  static public int[] styleable2 = new int[] {16842931}
  ;
  static public int[] styleable3 = new int[] {16843071}
  ;
  /**
   * A zero-length array, so its length is 0 and reading any index throws
   * ArrayIndexOutOfBoundsException. Code that loops over it runs zero times.
   */
  static public int[] styleable4 = new int[] {}
  ;
  static public int[] styleable5 = new int[] {2130903109, 2130903116, 2130903241, 2130903521, 2130903982, 2130904115}
  ;
  static public int[] styleable6 = new int[] {2130903427, 2130903561}
  ;
  static public int[] styleable7 = new int[] {16842994, 2130903170, 2130903173, 2130903682, 2130903683, 2130903810, 2130903925, 2130903934}
  ;
  /**
   * Holds the same six values, in the same order, as styleable123. They are still distinct
   * objects, so == is false between them while Arrays.equals returns true.
   */
  static public int[] styleable8 = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533}
  ;
  static public int[] styleable9 = new int[] {16842960, 16843161}
  ;
  static public int[] styleable10 = new int[] {16843161, 16843849, 16843850, 16843851}
  ;
  static public int[] styleable11 = new int[] {16842964, 16843919, 16844096, 2130903400, 2130903428, 2130903671, 2130903672, 2130903673, 2130903968}
  ;
  static public int[] styleable12 = new int[] {2130903959, 2130903960, 2130903964, 2130903965}
  ;
  static public int[] styleable13 = new int[] {2130903668, 2130903669, 2130903670}
  ;
  /**
   * Also zero-length, like styleable4, so every index read throws and every loop over it skips.
   */
  static public int[] styleable14 = new int[] {}
  ;
  static public int[] styleable15 = new int[] {16843033, 2130903948, 2130904097, 2130904098}
  ;
  static public int[] styleable16 = new int[] {16843074, 2130904093, 2130904094, 2130904095}
  ;
  /**
   * Seven entries, all below 2130903040. Index 0 holds 16842804, which also opens styleable18,
   * styleable29 and several later arrays.
   */
  static public int[] styleable17 = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667}
  ;
  static public int[] styleable18 = new int[] {16842804, 2130903103, 2130903104, 2130903105, 2130903106, 2130903107, 2130903381, 2130903382, 2130903383, 2130903384, 2130903386, 2130903387, 2130903388, 2130903389, 2130903404, 2130903461, 2130903497, 2130903506, 2130903603, 2130903675, 2130904024, 2130904074}
  ;
  /**
   * Opens with two smaller values and then a long ascending run from 2130903040. A caller that
   * searches it with Arrays.binarySearch relies on that order holding.
   */
  static public int[] styleable19 = new int[] {16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903078, 2130903083, 2130903084, 2130903085, 2130903086, 2130903101, 2130903143, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166, 2130903175, 2130903176, 2130903193, 2130903204, 2130903254, 2130903255, 2130903256, 2130903258, 2130903259, 2130903260, 2130903261, 2130903280, 2130903282, 2130903293, 2130903320, 2130903365, 2130903366, 2130903367, 2130903371, 2130903376, 2130903393, 2130903394, 2130903397, 2130903398, 2130903399, 2130903535, 2130903551, 2130903678, 2130903679, 2130903680, 2130903681, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903838, 2130903839, 2130903840, 2130903859, 2130903861, 2130903872, 2130903875, 2130903876, 2130903877, 2130903896, 2130903897, 2130903898, 2130903899, 2130903945, 2130903946, 2130903989, 2130904047, 2130904049, 2130904050, 2130904051, 2130904053, 2130904054, 2130904055, 2130904056, 2130904063, 2130904064, 2130904119, 2130904120, 2130904122, 2130904123, 2130904157, 2130904166, 2130904167, 2130904168, 2130904169, 2130904170, 2130904171, 2130904172, 2130904173, 2130904174, 2130904175}
  ;
  /**
   * Twelve ascending entries, each reachable through styleable20_attr0 to styleable20_attr11. For
   * example, styleable20_attr9 = 9 reads 2130903820.
   */
  static public int[] styleable20 = new int[] {2130903110, 2130903120, 2130903121, 2130903123, 2130903124, 2130903125, 2130903537, 2130903538, 2130903749, 2130903820, 2130904155, 2130904156}
  ;
  static public int[] styleable21 = new int[] {16843065, 2130903526, 2130903556, 2130903762, 2130903918, 2130903920, 2130904131, 2130904134, 2130904139}
  ;
  static public int[] styleable22 = new int[] {2130903082, 2130903118, 2130903400, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903530, 2130903759, 2130903813, 2130903831, 2130903833, 2130903834, 2130903883}
  ;
  static public int[] styleable23 = new int[] {16843072, 2130903297, 2130903571}
  ;
  /**
   * Twenty-four entries. Its first three values are below 2130903040, and the rest climb from
   * 2130903118 to 2130903917.
   */
  static public int[] styleable24 = new int[] {16843039, 16843040, 16843840, 2130903118, 2130903132, 2130903133, 2130903134, 2130903135, 2130903136, 2130903138, 2130903139, 2130903140, 2130903141, 2130903516, 2130903698, 2130903699, 2130903700, 2130903831, 2130903833, 2130903834, 2130903837, 2130903905, 2130903913, 2130903917}
  ;
  static public int[] styleable25 = new int[] {2130903087}
  ;
  static public int[] styleable26 = new int[] {2130903871, 2130903916}
  ;
  static public int[] styleable27 = new int[] {16843071, 16843072, 2130903179, 2130903180, 2130903181, 2130903183, 2130903184, 2130903185, 2130903311, 2130903312, 2130903314, 2130903315, 2130903317}
  ;
  static public int[] styleable28 = new int[] {16843016, 2130903190, 2130903191, 2130903192}
  ;
  /**
   * Forty-two ascending entries, with seven small values at positions 0 to 6 and larger ones from
   * position 7 (2130903196). styleable29_attr41 reads the last one, 2130904076.
   */
  static public int[] styleable29 = new int[] {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903196, 2130903197, 2130903201, 2130903202, 2130903205, 2130903206, 2130903207, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214, 2130903215, 2130903220, 2130903221, 2130903222, 2130903224, 2130903234, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903416, 2130903527, 2130903541, 2130903545, 2130903885, 2130903905, 2130903913, 2130903922, 2130904065, 2130904076}
  ;
  static public int[] styleable30 = new int[] {2130903195, 2130903216, 2130903217, 2130903218, 2130903903, 2130903935, 2130903936}
  ;
  static public int[] styleable31 = new int[] {2130903557, 2130903559, 2130903560}
  ;
  static public int[] styleable32 = new int[] {2130903230, 2130903233}
  ;
  static public int[] styleable33 = new int[] {2130903231, 2130903729, 2130903904}
  ;
  static public int[] styleable34 = new int[] {2130903245, 2130903246, 2130903247, 2130903318, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903445, 2130903511, 2130903753, 2130903890, 2130903892, 2130903969, 2130904100, 2130904102, 2130904103, 2130904111, 2130904114, 2130904118}
  ;
  static public int[] styleable35 = new int[] {2130903612, 2130903613}
  ;
  static public int[] styleable36 = new int[] {16843173, 16843551, 16844359, 2130903088, 2130903599}
  ;
  static public int[] styleable37 = new int[] {16843015, 2130903167, 2130903177, 2130903178}
  ;
  /**
   * Shares its first 13 values with styleable41, but styleable41 inserts 16843189 and 16843190 at
   * positions 13 and 14. As a result 16843551 sits at index 13 here and at 15 there, so an index
   * for one array cannot be reused for the other.
   */
  static public int[] styleable38 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903093, 2130903127, 2130903128, 2130903129, 2130903189, 2130903301, 2130903380, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903804, 2130903805, 2130903846, 2130903853, 2130904143, 2130904145, 2130904158}
  ;
  static public int[] styleable39 = new int[] {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130903127, 2130903128, 2130903129, 2130903189, 2130903298, 2130903301, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903606, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903667}
  ;
  static public int[] styleable40 = new int[] {2130903303, 2130903857}
  ;
  /**
   * Follows the layout of styleable38 from position 15 onward, with an extra value 2130903364
   * placed after 2130903301. Every later position is shifted accordingly.
   */
  static public int[] styleable41 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903093, 2130903127, 2130903128, 2130903129, 2130903189, 2130903301, 2130903364, 2130903380, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903804, 2130903805, 2130903846, 2130903853, 2130904143, 2130904145}
  ;
  static public int[] styleable42 = new int[] {2130903598, 2130903967}
  ;
  static public int[] styleable43 = new int[] {16842931, 2130903609, 2130903610, 2130903611, 2130903656, 2130903665, 2130903666}
  ;
  static public int[] styleable44 = new int[] {2130903100, 2130903343, 2130903344, 2130903345, 2130903346, 2130903347, 2130903348, 2130903350, 2130903351}
  ;
  static public int[] styleable45 = new int[] {2130903098, 2130903099, 2130903126, 2130903253, 2130903385, 2130903515, 2130903944, 2130904078}
  ;
  static public int[] styleable46 = new int[] {2130903400}
  ;
  static public int[] styleable47 = new int[] {2130903244, 2130903400, 2130903438, 2130903439, 2130903527, 2130903922, 2130903926}
  ;
  /**
   * Both entries are named, by styleable48_attr0 (2130903130) and styleable48_attr1 (2130903131).
   */
  static public int[] styleable48 = new int[] {2130903130, 2130903131}
  ;
  static public int[] styleable49 = new int[] {16842766, 2130903118, 2130903119, 2130903142, 2130903400, 2130903416, 2130903453, 2130903454, 2130903527, 2130903539, 2130903752, 2130903866, 2130903885, 2130903905, 2130903913, 2130903922, 2130904151}
  ;
  /**
   * Its single value, 2130903130, also appears at styleable48[0].
   */
  static public int[] styleable50 = new int[] {2130903130}
  ;
  static public int[] styleable51 = new int[] {2130903588, 2130903676}
  ;
  static public int[] styleable52 = new int[] {2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504}
  ;
  static public int[] styleable53 = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130903496, 2130903505, 2130903506, 2130903507, 2130904150}
  ;
  /**
   * Three entries named by styleable54_attr0 to styleable54_attr2. Index 2 reads 2130903513.
   */
  static public int[] styleable54 = new int[] {16843017, 16843264, 2130903513}
  ;
  static public int[] styleable55 = new int[] {16842755, 16842960, 16842961}
  ;
  static public int[] styleable56 = new int[] {16842755, 16842961}
  ;
  static public int[] styleable57 = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051}
  ;
  static public int[] styleable58 = new int[] {16843173, 16844052}
  ;
  static public int[] styleable59 = new int[] {2130903090, 2130903161, 2130903319, 2130903340, 2130903829, 2130903886, 2130903887, 2130903888, 2130904160}
  ;
  static public int[] styleable60 = new int[] {2130903698, 2130903699, 2130903700, 2130903831, 2130903833, 2130903834, 2130903837}
  ;
  static public int[] styleable61 = new int[] {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903342, 2130903514, 2130903804, 2130903806, 2130904143, 2130904145}
  ;
  /**
   * Matches styleable64 from position 0 through 15. It then continues with 2130904162 to
   * 2130904165, while styleable64 has 2130904161 to 2130904164 there.
   */
  static public int[] styleable62 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903342, 2130903514, 2130903804, 2130903806, 2130904143, 2130904145, 2130904162, 2130904163, 2130904164, 2130904165}
  ;
  static public int[] styleable63 = new int[] {2130903342, 2130903380, 2130903514, 2130903596, 2130903806, 2130903846, 2130903848, 2130903849, 2130903850, 2130903851, 2130903937, 2130904143}
  ;
  static public int[] styleable64 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903342, 2130903514, 2130903804, 2130903806, 2130904143, 2130904145, 2130904161, 2130904162, 2130904163, 2130904164}
  ;
  static public int[] styleable65 = new int[] {2130903514, 2130903806, 2130903807, 2130903808, 2130903822, 2130903824, 2130903825, 2130904147, 2130904148, 2130904149}
  ;
  static public int[] styleable66 = new int[] {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903127, 2130903128, 2130903129, 2130903189, 2130903301, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903750, 2130903755, 2130903761, 2130903765}
  ;
  static public int[] styleable67 = new int[] {16842927, 16842948, 16843046, 16843047, 16843048, 2130903369, 2130903374, 2130903757, 2130903921}
  ;
  static public int[] styleable68 = new int[] {16842931, 16842996, 16842997, 16843137}
  ;
  static public int[] styleable69 = new int[] {2130903554, 2130903558}
  ;
  static public int[] styleable70 = new int[] {16843436, 16843437}
  ;
  static public int[] styleable71 = new int[] {2130903111, 2130903112, 2130903113, 2130903114}
  ;
  static public int[] styleable72 = new int[] {2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706}
  ;
  static public int[] styleable73 = new int[] {16843296, 16843916, 2130903930, 2130903931, 2130903932, 2130903933}
  ;
  /**
   * Twenty-two entries. styleable74_attr19 reads 2130903970 at position 19, and styleable74_attr10
   * reads 2130903540.
   */
  static public int[] styleable74 = new int[] {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903118, 2130903119, 2130903328, 2130903400, 2130903540, 2130903542, 2130903543, 2130903544, 2130903546, 2130903547, 2130903885, 2130903905, 2130903913, 2130903970, 2130903971, 2130904117}
  ;
  /**
   * Four entries named by styleable75_attr0 to styleable75_attr3, ending with 2130903936.
   */
  static public int[] styleable75 = new int[] {16842766, 2130903194, 2130903903, 2130903936}
  ;
  /**
   * Ten entries ending at 2130904178, which is still below Integer.MAX_VALUE (2147483647), so the
   * literal fits an int.
   */
  static public int[] styleable76 = new int[] {16843277, 2130903353, 2130903354, 2130903355, 2130903356, 2130903819, 2130903874, 2130904176, 2130904177, 2130904178}
  ;
  /**
   * Ten entries. Positions 0 to 3 hold the small values 16843191 to 16843194, and positions 4 to 9
   * hold values from 2130903569 upward.
   */
  static public int[] styleable77 = new int[] {16843191, 16843192, 16843193, 16843194, 2130903569, 2130903581, 2130903582, 2130903589, 2130903590, 2130903594}
  ;
  static public int[] styleable78 = new int[] {16843237, 2130903182, 2130903196, 2130903198, 2130903199, 2130903200, 2130903201, 2130903885, 2130903905, 2130903913, 2130903961, 2130903970, 2130903971}
  ;
  static public int[] styleable79 = new int[] {16843015, 2130903167, 2130903169, 2130903171, 2130903172, 2130903177, 2130903187, 2130903203, 2130903417, 2130903424, 2130904153}
  ;
  static public int[] styleable80 = new int[] {2130903962, 2130903963}
  ;
  static public int[] styleable81 = new int[] {2130903370, 2130903372, 2130903373, 2130903375, 2130903604}
  ;
  static public int[] styleable82 = new int[] {2130903177, 2130904153}
  ;
  /**
   * Two entries, 2130903905 and 2130903913, read through styleable83_attr0 and styleable83_attr1.
   * The same pair sits at positions 60 and 61 of styleable132.
   */
  static public int[] styleable83 = new int[] {2130903905, 2130903913}
  ;
  static public int[] styleable84 = new int[] {2130904081, 2130904082, 2130904083, 2130904135, 2130904136, 2130904137}
  ;
  /**
   * Three entries, and only position 0 (16843958) has an index field. Its last two values match
   * the last two of styleable86.
   */
  static public int[] styleable85 = new int[] {16843958, 16844159, 2130903675}
  ;
  static public int[] styleable86 = new int[] {16842804, 16844159, 2130903675}
  ;
  static public int[] styleable87 = new int[] {2130903232, 2130903597}
  ;
  /**
   * Five entries read through styleable88_attr0 to styleable88_attr4, ending with 2130904101.
   */
  static public int[] styleable88 = new int[] {2130903694, 2130903696, 2130903813, 2130903979, 2130904101}
  ;
  static public int[] styleable89 = new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232}
  ;
  static public int[] styleable90 = new int[] {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903089, 2130903304, 2130903546, 2130903547, 2130903821, 2130903919, 2130904125}
  ;
  static public int[] styleable91 = new int[] {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903865, 2130903972}
  ;
  static public int[] styleable92 = new int[] {2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771}
  ;
  static public int[] styleable93 = new int[] {2130903093, 2130903380, 2130903803, 2130903805, 2130903846, 2130904143}
  ;
  static public int[] styleable94 = new int[] {2130903823, 2130903826}
  ;
  static public int[] styleable95 = new int[] {2130903096, 2130903341, 2130903606, 2130903772, 2130903804, 2130903923}
  ;
  static public int[] styleable96 = new int[] {2130903357, 2130903607}
  ;
  static public int[] styleable97 = new int[] {2130904021, 2130904022, 2130904023}
  ;
  static public int[] styleable98 = new int[] {16843093, 16843097, 16843173, 2130903697, 2130903905}
  ;
  static public int[] styleable99 = new int[] {2130903118, 2130903400, 2130903567, 2130903568, 2130903573, 2130903574, 2130903578, 2130903579, 2130903580, 2130903592, 2130903593, 2130903594, 2130903602, 2130903758}
  ;
  static public int[] styleable100 = new int[] {2130903520, 2130903576, 2130903760, 2130903831, 2130903837}
  ;
  static public int[] styleable101 = new int[] {16842931, 16842964, 16842973, 16843039, 2130903145, 2130903372, 2130903373, 2130903391, 2130903400, 2130903520, 2130903568, 2130903570, 2130903572, 2130903573, 2130903574, 2130903575, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903591, 2130903594, 2130903595, 2130903758, 2130903905, 2130903913, 2130903973, 2130903974, 2130903975, 2130903976, 2130904126}
  ;
  static public int[] styleable102 = new int[] {2130903228, 2130904020}
  ;
  static public int[] styleable103 = new int[] {2130903377, 2130903378, 2130903379, 2130903674, 2130903746, 2130903754, 2130903809, 2130903817, 2130903827, 2130904127, 2130904128, 2130904129}
  ;
  static public int[] styleable104 = new int[] {16843126, 16843465, 2130903828}
  ;
  static public int[] styleable105 = new int[] {2130903958}
  ;
  static public int[] styleable106 = new int[] {16842972, 16843551, 2130903645, 2130903804, 2130904158}
  ;
  /**
   * Single entry 2130903729, which equals styleable33[1]. It is read through styleable107_attr0.
   */
  static public int[] styleable107 = new int[] {2130903729}
  ;
  static public int[] styleable108 = new int[] {2130903763, 2130904154}
  ;
  static public int[] styleable109 = new int[] {2130903830, 2130903836}
  ;
  static public int[] styleable110 = new int[] {16842948, 16842987, 16842993, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903608, 2130903884, 2130903943, 2130903949}
  ;
  static public int[] styleable111 = new int[] {2130903562}
  ;
  /**
   * Single entry 2130903137, read through styleable112_attr0.
   */
  static public int[] styleable112 = new int[] {2130903137}
  ;
  static public int[] styleable113 = new int[] {16842804, 16843087, 16843088, 2130903358, 2130903360, 2130903400, 2130903512, 2130903528, 2130903813, 2130903970, 2130903971, 2130904099}
  ;
  static public int[] styleable114 = new int[] {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903091, 2130903092, 2130903102, 2130903234, 2130903296, 2130903359, 2130903517, 2130903520, 2130903528, 2130903548, 2130903605, 2130903869, 2130903870, 2130903893, 2130903894, 2130903895, 2130903977, 2130903986, 2130904152, 2130904159}
  ;
  /**
   * Ten entries for the fields styleable115_attr0 to styleable115_attr9. The value 2130903328 is
   * skipped between positions 4 and 5.
   */
  static public int[] styleable115 = new int[] {2130903323, 2130903324, 2130903325, 2130903326, 2130903327, 2130903329, 2130903330, 2130903331, 2130903332, 2130903333}
  ;
  static public int[] styleable116 = new int[] {2130903311, 2130903312, 2130903313, 2130903314, 2130903315, 2130903316, 2130903317, 2130903905, 2130903913, 2130903970, 2130903971}
  ;
  /**
   * Eight entries. The small values occupy positions 0 to 2, so styleable117_attr2 reads 16843840.
   */
  static public int[] styleable117 = new int[] {16843039, 16843040, 16843840, 2130903118, 2130903132, 2130903322, 2130903905, 2130903913}
  ;
  static public int[] styleable118 = new int[] {16842766, 16842788, 16843078, 16843486, 16843487, 2130903518, 2130903519, 2130903600, 2130903601, 2130903764, 2130904079, 2130904080, 2130904084, 2130904085, 2130904086, 2130904090, 2130904091, 2130904092, 2130904096, 2130904131, 2130904132, 2130904133, 2130904138}
  ;
  static public int[] styleable119 = new int[] {2130903939, 2130903940, 2130903941}
  ;
  /**
   * Ten entries. Index 0 is the only value below 2130903040, and positions 1 to 9 run from
   * 2130903074 to 2130903913.
   */
  static public int[] styleable120 = new int[] {16843039, 2130903074, 2130903094, 2130903115, 2130903118, 2130903119, 2130903400, 2130903747, 2130903905, 2130903913}
  ;
  static public int[] styleable121 = new int[] {16842930, 16843126, 16843131, 16843362, 2130903860}
  ;
  static public int[] styleable122 = new int[] {16842960, 2130903302}
  ;
  /**
   * Same contents as styleable8 but a separate array. A change to an element here is not seen
   * through styleable8.
   */
  static public int[] styleable123 = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533}
  ;
  static public int[] styleable124 = new int[] {16843161}
  ;
  static public int[] styleable125 = new int[] {2130903361}
  ;
  static public int[] styleable126 = new int[] {16843044, 16843045, 16843074, 2130903924, 2130903947, 2130903987, 2130903988, 2130903990, 2130904087, 2130904088, 2130904089, 2130904130, 2130904140, 2130904141}
  ;
  static public int[] styleable127 = new int[] {2130904153}
  ;
  static public int[] styleable128 = new int[] {16842754, 16842994, 16843087}
  ;
  /**
   * Twenty-seven ascending entries that are contiguous from 2130903991 to 2130904012 at positions
   * 0 to 21. After that the values skip, which is why position 22 holds 2130904014.
   */
  static public int[] styleable129 = new int[] {2130903991, 2130903992, 2130903993, 2130903994, 2130903995, 2130903996, 2130903997, 2130903998, 2130903999, 2130904000, 2130904001, 2130904002, 2130904003, 2130904004, 2130904005, 2130904006, 2130904007, 2130904008, 2130904009, 2130904010, 2130904011, 2130904012, 2130904014, 2130904015, 2130904017, 2130904018, 2130904019}
  ;
  /**
   * Sixteen entries. Positions 0 to 11 are small values and 12 to 15 are larger ones, so
   * styleable130_attr10 reads 16843692.
   */
  static public int[] styleable130 = new int[] {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903497, 2130903506, 2130904024, 2130904074}
  ;
  /**
   * Single entry 2130904069, read through styleable131_attr0.
   */
  static public int[] styleable131 = new int[] {2130904069}
  ;
  /**
   * Seventy-two ascending entries, the longest array with companion index fields.
   * styleable132_attr71 reads its last value, 2130903985.
   */
  static public int[] styleable132 = new int[] {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338, 2130903339, 2130903406, 2130903407, 2130903408, 2130903409, 2130903410, 2130903411, 2130903412, 2130903413, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903425, 2130903426, 2130903429, 2130903522, 2130903523, 2130903524, 2130903525, 2130903531, 2130903532, 2130903533, 2130903534, 2130903841, 2130903842, 2130903843, 2130903844, 2130903845, 2130903854, 2130903855, 2130903856, 2130903862, 2130903863, 2130903864, 2130903905, 2130903913, 2130903951, 2130903952, 2130903953, 2130903954, 2130903955, 2130903956, 2130903957, 2130903983, 2130903984, 2130903985}
  ;
  /**
   * Three entries read by styleable133_attr0 to styleable133_attr2. Index 1 holds 2130903414.
   */
  static public int[] styleable133 = new int[] {16842804, 2130903414, 2130903415}
  ;
  static public int[] styleable134 = new int[] {16842927, 16843072, 2130903168, 2130903242, 2130903243, 2130903305, 2130903306, 2130903307, 2130903308, 2130903309, 2130903310, 2130903693, 2130903695, 2130903748, 2130903758, 2130903811, 2130903812, 2130903860, 2130903978, 2130903980, 2130903981, 2130904100, 2130904104, 2130904105, 2130904106, 2130904107, 2130904108, 2130904109, 2130904112, 2130904113}
  ;
  static public int[] styleable135 = new int[] {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903118}
  ;
  static public int[] styleable136 = new int[] {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840}
  ;
  static public int[] styleable137 = new int[] {16842960, 2130903108, 2130903299, 2130903300, 2130903395, 2130903607, 2130903801, 2130903846, 2130903950, 2130904142, 2130904144}
  ;
  static public int[] styleable138 = new int[] {2130903302, 2130903879, 2130903880, 2130903881, 2130903882}
  ;
  static public int[] styleable139 = new int[] {16842752, 16842970, 2130903832, 2130903835, 2130904077}
  ;
  static public int[] styleable140 = new int[] {16842964, 2130903118, 2130903119}
  ;
  /**
   * One element, 16842948, so index 0 is the only valid read.
   */
  static public int[] styleable141 = new int[] {16842948}
  ;
  /**
   * Three entries, all below 2130903040, with 16842960 first. No index field in the class refers
   * to this array.
   */
  static public int[] styleable142 = new int[] {16842960, 16842994, 16842995}
  ;
}
