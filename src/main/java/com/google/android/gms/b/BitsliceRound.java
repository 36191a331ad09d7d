/*
 * Applies a fixed, branch-free boolean network to the numbered lanes of a CipherState, as the
 * RoundFunction that BitsliceRound supplies. The constructor keeps a reference to one state
 * object, and each call to apply reads and rewrites that object's lanes in place through a single
 * straight line of AND, OR, XOR and NOT assignments. Every operator is bitwise, so each bit
 * position across the lanes is an independent copy of the same circuit. The order of the
 * assignments is the computation itself: many lanes are overwritten and then read again. What one
 * call produces depends on what earlier calls left in the shared state.
 */
package com.google.android.gms.b;

/**
 * Holds no data besides the state reference, so two instances built on the same CipherState act on
 * the same lanes, and calls on either one change that one state.
 */
final class BitsliceRound
  implements RoundFunction
{
  /**
   * Being final only fixes which CipherState is used. The lanes inside it are rewritten on every
   * apply call, and the object is shared with whoever passed it in.
   */
  final CipherState state;
  
  BitsliceRound(CipherState state)
  {
    // Assigning the reference does not copy the CipherState, so the caller keeps seeing every lane
    // change. A null is not checked here; apply would then throw NullPointerException at its first
    // lane access.
    this.state = state;
  }
  
  // Fixed boolean network over the state lanes; the byte arrays are not read.
  @Override
  public void apply(byte[] input, byte[] output)
  {
    this.state.lane0 ^= this.state.lane1;
    this.state.lane0 &= ~this.state.lane2;
    this.state.lane0 ^= this.state.lane3;
    this.state.lane4 ^= this.state.lane0;
    this.state.lane4 = (this.state.lane5 & ~this.state.lane4);
    this.state.lane4 ^= this.state.lane6;
    this.state.lane7 ^= this.state.lane4;
    this.state.lane4 = (this.state.lane7 & ~this.state.lane8);
    this.state.lane6 = (this.state.lane9 & this.state.lane4);
    this.state.lane5 = (this.state.lane9 & ~this.state.lane7);
    this.state.lane0 = (this.state.lane9 & this.state.lane7);
    this.state.lane3 = (this.state.lane7 & this.state.lane8);
    this.state.lane1 = (this.state.lane8 & ~this.state.lane3);
    this.state.lane10 ^= this.state.lane3;
    this.state.lane0 ^= this.state.lane3;
    this.state.lane11 = (this.state.lane12 & this.state.lane0);
    this.state.lane0 |= this.state.lane12;
    this.state.lane13 = (this.state.lane9 & this.state.lane3);
    this.state.lane13 ^= this.state.lane7;
    this.state.lane13 |= this.state.lane12;
    this.state.lane14 ^= this.state.lane3;
    this.state.lane15 = (this.state.lane12 & this.state.lane14);
    this.state.lane15 ^= this.state.lane10;
    this.state.lane16 = (this.state.lane14 | this.state.lane12);
    this.state.lane16 ^= this.state.lane10;
    this.state.lane17 ^= this.state.lane7;
    this.state.lane17 &= this.state.lane12;
    this.state.lane17 ^= this.state.lane14;
    this.state.lane17 &= ~this.state.lane18;
    this.state.lane14 = (this.state.lane7 | this.state.lane8);
    this.state.lane10 = (this.state.lane9 & ~this.state.lane14);
    this.state.lane10 ^= this.state.lane8;
    this.state.lane10 &= this.state.lane12;
    this.state.lane19 = (this.state.lane9 & this.state.lane14);
    this.state.lane19 ^= this.state.lane1;
    this.state.lane20 = (this.state.lane12 | this.state.lane19);
    this.state.lane20 ^= this.state.lane21;
    this.state.lane10 ^= this.state.lane19;
    this.state.lane10 &= ~this.state.lane18;
    this.state.lane19 = (this.state.lane9 & this.state.lane14);
    this.state.lane14 &= ~this.state.lane8;
    this.state.lane19 ^= this.state.lane14;
    this.state.lane19 |= this.state.lane12;
    this.state.lane21 = (this.state.lane9 & ~this.state.lane14);
    this.state.lane21 ^= this.state.lane4;
    this.state.lane21 &= ~this.state.lane12;
    this.state.lane22 = (this.state.lane8 & ~this.state.lane7);
    this.state.lane23 ^= this.state.lane22;
    this.state.lane24 = (this.state.lane23 & ~this.state.lane12);
    this.state.lane24 ^= this.state.lane5;
    this.state.lane24 |= this.state.lane18;
    this.state.lane24 ^= this.state.lane20;
    this.state.lane20 = (this.state.lane23 & ~this.state.lane12);
    this.state.lane20 ^= this.state.lane7;
    this.state.lane20 |= this.state.lane18;
    this.state.lane5 = (this.state.lane9 & this.state.lane22);
    this.state.lane5 ^= this.state.lane14;
    this.state.lane21 ^= this.state.lane5;
    this.state.lane21 |= this.state.lane18;
    this.state.lane14 = (this.state.lane7 ^ this.state.lane8);
    this.state.lane6 ^= this.state.lane14;
    this.state.lane13 ^= this.state.lane6;
    this.state.lane17 ^= this.state.lane13;
    this.state.lane13 = (this.state.lane9 & ~this.state.lane14);
    this.state.lane13 ^= this.state.lane1;
    this.state.lane19 ^= this.state.lane13;
    this.state.lane21 ^= this.state.lane19;
    this.state.lane19 = (this.state.lane9 & ~this.state.lane14);
    this.state.lane19 ^= this.state.lane4;
    this.state.lane19 &= this.state.lane12;
    this.state.lane19 ^= this.state.lane23;
    this.state.lane19 &= ~this.state.lane18;
    this.state.lane19 ^= this.state.lane15;
    this.state.lane19 = (this.state.lane25 & ~this.state.lane19);
    this.state.lane15 = (this.state.lane9 & this.state.lane14);
    this.state.lane15 ^= this.state.lane4;
    this.state.lane15 &= ~this.state.lane12;
    this.state.lane15 ^= this.state.lane3;
    this.state.lane15 &= ~this.state.lane18;
    this.state.lane15 ^= this.state.lane16;
    this.state.lane15 &= this.state.lane25;
    this.state.lane15 ^= this.state.lane21;
    this.state.lane26 ^= this.state.lane15;
    this.state.lane27 &= this.state.lane26;
    this.state.lane27 ^= this.state.lane28;
    this.state.lane28 = (this.state.lane26 & this.state.lane29);
    this.state.lane28 ^= this.state.lane30;
    this.state.lane31 &= this.state.lane26;
    this.state.lane31 ^= this.state.lane32;
    this.state.lane31 &= this.state.lane33;
    this.state.lane34 |= this.state.lane26;
    this.state.lane34 ^= this.state.lane29;
    this.state.lane31 ^= this.state.lane34;
    this.state.lane31 ^= this.state.lane9;
    this.state.lane34 = (this.state.lane31 & this.state.lane35);
    this.state.lane29 = (this.state.lane35 & ~this.state.lane34);
    this.state.lane32 = (this.state.lane31 & ~this.state.lane35);
    this.state.lane30 = (this.state.lane36 & this.state.lane31);
    this.state.lane15 = (this.state.lane31 ^ this.state.lane35);
    this.state.lane21 = (this.state.lane35 | this.state.lane31);
    this.state.lane16 = (this.state.lane35 & ~this.state.lane31);
    this.state.lane37 = (this.state.lane26 & ~this.state.lane37);
    this.state.lane37 ^= this.state.lane38;
    this.state.lane37 = (this.state.lane33 & ~this.state.lane37);
    this.state.lane37 ^= this.state.lane27;
    this.state.lane39 ^= this.state.lane37;
    this.state.lane37 = (this.state.lane39 | this.state.lane40);
    this.state.lane37 ^= this.state.lane40;
    this.state.lane37 &= ~this.state.lane41;
    this.state.lane27 = ~this.state.lane39;
    this.state.lane38 = (this.state.lane40 & ~this.state.lane39);
    this.state.lane38 |= this.state.lane41;
    this.state.lane4 = (this.state.lane40 ^ this.state.lane39);
    this.state.lane23 = (this.state.lane4 & this.state.lane41);
    this.state.lane13 = (this.state.lane39 | this.state.lane40);
    this.state.lane42 &= this.state.lane26;
    this.state.lane42 ^= this.state.lane43;
    this.state.lane42 = (this.state.lane33 & ~this.state.lane42);
    this.state.lane44 = (this.state.lane26 & ~this.state.lane44);
    this.state.lane44 ^= this.state.lane45;
    this.state.lane42 ^= this.state.lane44;
    this.state.lane46 ^= this.state.lane42;
    this.state.lane42 = (this.state.lane46 & ~this.state.lane47);
    this.state.lane44 = (this.state.lane46 & ~this.state.lane47);
    this.state.lane48 &= this.state.lane26;
    this.state.lane48 ^= this.state.lane49;
    this.state.lane48 = (this.state.lane33 & ~this.state.lane48);
    this.state.lane48 ^= this.state.lane28;
    this.state.lane50 ^= this.state.lane48;
    this.state.lane48 = (this.state.lane51 & ~this.state.lane50);
    this.state.lane28 = ~this.state.lane50;
    this.state.lane49 = (this.state.lane9 & ~this.state.lane14);
    this.state.lane49 ^= this.state.lane8;
    this.state.lane49 |= this.state.lane12;
    this.state.lane49 ^= this.state.lane5;
    this.state.lane10 ^= this.state.lane49;
    this.state.lane19 ^= this.state.lane10;
    this.state.lane2 ^= this.state.lane19;
    this.state.lane52 &= ~this.state.lane2;
    this.state.lane52 ^= this.state.lane53;
    this.state.lane53 = (this.state.lane2 | this.state.lane54);
    this.state.lane53 ^= this.state.lane55;
    this.state.lane53 = (this.state.lane56 & ~this.state.lane53);
    this.state.lane53 ^= this.state.lane57;
    this.state.lane53 |= this.state.lane58;
    this.state.lane59 &= ~this.state.lane2;
    this.state.lane59 ^= this.state.lane60;
    this.state.lane59 = (this.state.lane56 & ~this.state.lane59);
    this.state.lane61 = (this.state.lane2 & ~this.state.lane61);
    this.state.lane61 ^= this.state.lane62;
    this.state.lane60 = (this.state.lane54 & ~this.state.lane2);
    this.state.lane60 ^= this.state.lane62;
    this.state.lane63 |= this.state.lane2;
    this.state.lane63 ^= this.state.lane64;
    this.state.lane63 = (this.state.lane56 & ~this.state.lane63);
    this.state.lane63 ^= this.state.lane61;
    this.state.lane65 |= this.state.lane2;
    this.state.lane65 ^= this.state.lane66;
    this.state.lane65 &= this.state.lane56;
    this.state.lane65 ^= this.state.lane60;
    this.state.lane65 |= this.state.lane58;
    this.state.lane65 ^= this.state.lane63;
    this.state.lane67 ^= this.state.lane65;
    this.state.lane65 = (this.state.lane67 & ~this.state.lane31);
    this.state.lane65 ^= this.state.lane16;
    this.state.lane65 &= this.state.lane36;
    this.state.lane63 = (this.state.lane67 & ~this.state.lane31);
    this.state.lane63 ^= this.state.lane31;
    this.state.lane65 ^= this.state.lane63;
    this.state.lane60 = (this.state.lane67 & this.state.lane34);
    this.state.lane60 ^= this.state.lane15;
    this.state.lane30 ^= this.state.lane60;
    this.state.lane66 = (this.state.lane67 & ~this.state.lane34);
    this.state.lane61 = (this.state.lane66 & ~this.state.lane36);
    this.state.lane61 ^= this.state.lane60;
    this.state.lane66 |= this.state.lane36;
    this.state.lane66 ^= this.state.lane63;
    this.state.lane63 = (this.state.lane67 & ~this.state.lane21);
    this.state.lane63 ^= this.state.lane21;
    this.state.lane63 |= this.state.lane36;
    this.state.lane60 = (this.state.lane67 & this.state.lane21);
    this.state.lane60 ^= this.state.lane32;
    this.state.lane64 = (this.state.lane67 & this.state.lane31);
    this.state.lane64 ^= this.state.lane15;
    this.state.lane15 = (this.state.lane67 & ~this.state.lane35);
    this.state.lane15 ^= this.state.lane35;
    this.state.lane62 = (this.state.lane67 & ~this.state.lane35);
    this.state.lane62 &= ~this.state.lane36;
    this.state.lane62 ^= this.state.lane15;
    this.state.lane15 = (this.state.lane67 & this.state.lane34);
    this.state.lane57 = (this.state.lane67 & this.state.lane16);
    this.state.lane57 ^= this.state.lane35;
    this.state.lane55 = (this.state.lane67 & ~this.state.lane34);
    this.state.lane55 ^= this.state.lane16;
    this.state.lane19 = (this.state.lane67 & this.state.lane32);
    this.state.lane10 = (this.state.lane67 & this.state.lane35);
    this.state.lane10 ^= this.state.lane32;
    this.state.lane10 &= ~this.state.lane36;
    this.state.lane10 ^= this.state.lane64;
    this.state.lane64 = (this.state.lane31 ^ this.state.lane67);
    this.state.lane64 ^= this.state.lane36;
    this.state.lane29 ^= this.state.lane67;
    this.state.lane29 = (this.state.lane36 & ~this.state.lane29);
    this.state.lane29 ^= this.state.lane15;
    this.state.lane21 = (this.state.lane67 & ~this.state.lane21);
    this.state.lane21 |= this.state.lane36;
    this.state.lane21 ^= this.state.lane57;
    this.state.lane34 &= this.state.lane67;
    this.state.lane34 ^= this.state.lane35;
    this.state.lane34 &= this.state.lane36;
    this.state.lane34 ^= this.state.lane15;
    this.state.lane54 ^= this.state.lane2;
    this.state.lane59 ^= this.state.lane54;
    this.state.lane54 = (this.state.lane2 | this.state.lane68);
    this.state.lane54 ^= this.state.lane69;
    this.state.lane70 ^= this.state.lane54;
    this.state.lane70 &= ~this.state.lane58;
    this.state.lane54 = (this.state.lane71 & ~this.state.lane2);
    this.state.lane54 ^= this.state.lane72;
    this.state.lane8 ^= this.state.lane54;
    this.state.lane54 = ~this.state.lane8;
    this.state.lane69 = (this.state.lane73 & this.state.lane2);
    this.state.lane69 ^= this.state.lane74;
    this.state.lane75 ^= this.state.lane69;
    this.state.lane69 = (this.state.lane75 & ~this.state.lane51);
    this.state.lane57 = (this.state.lane51 & ~this.state.lane75);
    this.state.lane32 = (this.state.lane75 & this.state.lane51);
    this.state.lane49 = (this.state.lane51 & ~this.state.lane32);
    this.state.lane5 = (this.state.lane75 ^ this.state.lane51);
    this.state.lane45 = (this.state.lane5 & this.state.lane50);
    this.state.lane43 = ~this.state.lane75;
    this.state.lane1 = (this.state.lane75 | this.state.lane51);
    this.state.lane6 = (this.state.lane1 & ~this.state.lane51);
    this.state.lane76 |= this.state.lane2;
    this.state.lane76 ^= this.state.lane77;
    this.state.lane76 &= this.state.lane56;
    this.state.lane71 = (this.state.lane2 & ~this.state.lane71);
    this.state.lane71 ^= this.state.lane72;
    this.state.lane78 ^= this.state.lane71;
    this.state.lane71 = (this.state.lane78 & this.state.lane47);
    this.state.lane72 = (this.state.lane78 & ~this.state.lane46);
    this.state.lane79 |= this.state.lane2;
    this.state.lane79 ^= this.state.lane80;
    this.state.lane81 ^= this.state.lane79;
    this.state.lane70 ^= this.state.lane81;
    this.state.lane82 ^= this.state.lane70;
    this.state.lane83 &= this.state.lane2;
    this.state.lane83 ^= this.state.lane68;
    this.state.lane83 = (this.state.lane56 & ~this.state.lane83);
    this.state.lane83 ^= this.state.lane52;
    this.state.lane83 &= ~this.state.lane58;
    this.state.lane83 ^= this.state.lane59;
    this.state.lane84 ^= this.state.lane83;
    this.state.lane83 = (this.state.lane84 & this.state.lane39);
    this.state.lane80 &= ~this.state.lane2;
    this.state.lane80 ^= this.state.lane85;
    this.state.lane76 ^= this.state.lane80;
    this.state.lane53 ^= this.state.lane76;
    this.state.lane53 ^= this.state.lane7;
    this.state.lane76 = (this.state.lane53 | this.state.lane41);
    this.state.lane80 = (this.state.lane53 & this.state.lane41);
    this.state.lane85 = ~this.state.lane53;
    this.state.lane73 |= this.state.lane2;
    this.state.lane73 ^= this.state.lane74;
    this.state.lane86 ^= this.state.lane73;
    this.state.lane73 = ~this.state.lane86;
    this.state.lane14 &= this.state.lane9;
    this.state.lane14 ^= this.state.lane22;
    this.state.lane14 &= this.state.lane12;
    this.state.lane7 = (this.state.lane9 & ~this.state.lane7);
    this.state.lane7 ^= this.state.lane3;
    this.state.lane14 ^= this.state.lane7;
    this.state.lane14 |= this.state.lane18;
    this.state.lane11 ^= this.state.lane7;
    this.state.lane14 ^= this.state.lane11;
    this.state.lane14 = (this.state.lane25 & ~this.state.lane14);
    this.state.lane14 ^= this.state.lane17;
    this.state.lane87 ^= this.state.lane14;
    // lane87 absorbs lane14. From here lane87, lane88, lane89 and lane90 are combined into a
    // second set of products that feed lanes 91-99, and lane14 is reused at once as a temporary.
    this.state.lane14 = (this.state.lane87 | this.state.lane88);
    this.state.lane17 = (this.state.lane89 | this.state.lane14);
    this.state.lane17 ^= this.state.lane87;
    this.state.lane11 = (this.state.lane14 & this.state.lane90);
    this.state.lane14 = (this.state.lane90 & ~this.state.lane14);
    this.state.lane14 ^= this.state.lane17;
    this.state.lane17 = (this.state.lane88 & ~this.state.lane87);
    this.state.lane3 = (this.state.lane88 & ~this.state.lane17);
    this.state.lane91 ^= this.state.lane17;
    this.state.lane91 &= ~this.state.lane90;
    this.state.lane91 ^= this.state.lane92;
    this.state.lane93 ^= this.state.lane17;
    this.state.lane9 = (this.state.lane87 & ~this.state.lane88);
    this.state.lane12 = (this.state.lane90 & ~this.state.lane9);
    this.state.lane12 ^= this.state.lane93;
    this.state.lane94 ^= this.state.lane12;
    this.state.lane95 ^= this.state.lane9;
    this.state.lane95 = (this.state.lane90 & ~this.state.lane95);
    this.state.lane95 ^= this.state.lane3;
    this.state.lane95 = (this.state.lane96 & ~this.state.lane95);
    this.state.lane3 = (this.state.lane88 | this.state.lane9);
    this.state.lane12 = (this.state.lane87 ^ this.state.lane88);
    this.state.lane93 = (this.state.lane12 & ~this.state.lane89);
    this.state.lane93 ^= this.state.lane12;
    this.state.lane93 &= this.state.lane90;
    this.state.lane93 ^= this.state.lane92;
    this.state.lane93 = (this.state.lane96 & ~this.state.lane93);
    this.state.lane93 ^= this.state.lane14;
    this.state.lane93 |= this.state.lane97;
    this.state.lane98 ^= this.state.lane12;
    this.state.lane14 = (this.state.lane98 & ~this.state.lane90);
    this.state.lane14 ^= this.state.lane98;
    this.state.lane92 = (this.state.lane98 & this.state.lane90);
    this.state.lane98 = (this.state.lane90 & ~this.state.lane98);
    this.state.lane98 ^= this.state.lane17;
    this.state.lane17 = (this.state.lane89 | this.state.lane12);
    this.state.lane17 ^= this.state.lane9;
    this.state.lane17 = (this.state.lane90 & ~this.state.lane17);
    this.state.lane9 = (this.state.lane12 ^ this.state.lane89);
    this.state.lane11 ^= this.state.lane9;
    this.state.lane95 ^= this.state.lane11;
    this.state.lane93 ^= this.state.lane95;
    this.state.lane99 ^= this.state.lane93;
    this.state.lane93 = (this.state.lane84 & ~this.state.lane99);
    this.state.lane11 = (this.state.lane99 & this.state.lane1);
    this.state.lane9 = (this.state.lane99 & this.state.lane69);
    this.state.lane9 ^= this.state.lane6;
    this.state.lane22 = (this.state.lane99 & this.state.lane75);
    this.state.lane22 ^= this.state.lane5;
    this.state.lane22 &= this.state.lane50;
    this.state.lane74 = (this.state.lane99 ^ this.state.lane84);
    this.state.lane59 = (this.state.lane99 & this.state.lane51);
    this.state.lane59 ^= this.state.lane75;
    this.state.lane52 = (this.state.lane59 & ~this.state.lane50);
    this.state.lane68 = (this.state.lane99 & ~this.state.lane75);
    this.state.lane68 ^= this.state.lane69;
    this.state.lane68 &= ~this.state.lane50;
    this.state.lane6 = (this.state.lane99 & ~this.state.lane6);
    this.state.lane6 ^= this.state.lane57;
    this.state.lane6 &= ~this.state.lane50;
    this.state.lane69 = (this.state.lane99 & ~this.state.lane32);
    this.state.lane69 ^= this.state.lane1;
    this.state.lane70 = (this.state.lane99 & this.state.lane51);
    this.state.lane52 ^= this.state.lane70;
    this.state.lane70 = (this.state.lane99 & ~this.state.lane49);
    this.state.lane70 ^= this.state.lane5;
    this.state.lane81 = (this.state.lane50 | this.state.lane70);
    this.state.lane79 = (this.state.lane99 & ~this.state.lane75);
    this.state.lane79 ^= this.state.lane51;
    this.state.lane77 = (this.state.lane50 | this.state.lane79);
    this.state.lane79 |= this.state.lane50;
    this.state.lane57 &= this.state.lane99;
    this.state.lane57 |= this.state.lane50;
    this.state.lane100 = (this.state.lane99 & this.state.lane84);
    this.state.lane101 = (this.state.lane84 & ~this.state.lane100);
    this.state.lane102 = (this.state.lane103 & this.state.lane100);
    this.state.lane104 = (this.state.lane99 | this.state.lane84);
    this.state.lane105 = (this.state.lane104 & ~this.state.lane84);
    this.state.lane106 = (this.state.lane99 & ~this.state.lane84);
    this.state.lane107 = (this.state.lane103 & this.state.lane106);
    this.state.lane108 = (this.state.lane103 & this.state.lane106);
    this.state.lane109 = (this.state.lane99 & ~this.state.lane49);
    this.state.lane109 ^= this.state.lane1;
    this.state.lane57 ^= this.state.lane109;
    this.state.lane81 ^= this.state.lane109;
    this.state.lane109 = (this.state.lane99 & ~this.state.lane1);
    this.state.lane109 ^= this.state.lane1;
    this.state.lane109 |= this.state.lane50;
    this.state.lane109 ^= this.state.lane11;
    this.state.lane11 = (this.state.lane99 & ~this.state.lane49);
    this.state.lane110 = (this.state.lane50 | this.state.lane11);
    this.state.lane110 ^= this.state.lane70;
    this.state.lane77 ^= this.state.lane11;
    this.state.lane11 = (this.state.lane99 & ~this.state.lane5);
    this.state.lane70 = (this.state.lane11 & ~this.state.lane50);
    this.state.lane70 ^= this.state.lane69;
    this.state.lane45 ^= this.state.lane11;
    this.state.lane11 = (this.state.lane99 & ~this.state.lane51);
    this.state.lane11 ^= this.state.lane51;
    this.state.lane11 &= ~this.state.lane50;
    this.state.lane11 ^= this.state.lane59;
    this.state.lane59 = (this.state.lane99 & ~this.state.lane75);
    this.state.lane59 ^= this.state.lane5;
    this.state.lane79 ^= this.state.lane59;
    this.state.lane50 = (this.state.lane59 & ~this.state.lane50);
    this.state.lane50 ^= this.state.lane9;
    this.state.lane6 ^= this.state.lane59;
    this.state.lane1 &= this.state.lane99;
    this.state.lane1 ^= this.state.lane32;
    this.state.lane48 ^= this.state.lane1;
    this.state.lane1 = (this.state.lane87 & ~this.state.lane89);
    this.state.lane32 = (this.state.lane1 & this.state.lane90);
    this.state.lane32 &= this.state.lane96;
    this.state.lane32 ^= this.state.lane14;
    this.state.lane32 |= this.state.lane97;
    this.state.lane14 = (this.state.lane87 & this.state.lane88);
    this.state.lane111 ^= this.state.lane14;
    this.state.lane111 &= this.state.lane90;
    this.state.lane14 = (this.state.lane87 & ~this.state.lane89);
    this.state.lane14 ^= this.state.lane12;
    this.state.lane17 ^= this.state.lane14;
    this.state.lane17 = (this.state.lane96 & ~this.state.lane17);
    this.state.lane17 ^= this.state.lane98;
    this.state.lane17 &= this.state.lane97;
    this.state.lane17 ^= this.state.lane95;
    this.state.lane18 ^= this.state.lane17;
    this.state.lane17 = (this.state.lane41 ^ this.state.lane18);
    this.state.lane95 = (this.state.lane41 & this.state.lane18);
    this.state.lane98 = (this.state.lane41 & ~this.state.lane18);
    this.state.lane14 = (this.state.lane18 | this.state.lane98);
    this.state.lane14 &= ~this.state.lane53;
    this.state.lane12 = (this.state.lane18 & ~this.state.lane41);
    this.state.lane59 = (this.state.lane18 & ~this.state.lane12);
    this.state.lane9 = (this.state.lane59 & ~this.state.lane53);
    this.state.lane5 = (this.state.lane53 | this.state.lane59);
    this.state.lane69 = (this.state.lane41 | this.state.lane18);
    this.state.lane112 = ~this.state.lane18;
    this.state.lane113 = (this.state.lane89 | this.state.lane87);
    this.state.lane113 ^= this.state.lane3;
    this.state.lane3 = (this.state.lane90 | this.state.lane113);
    this.state.lane3 ^= this.state.lane1;
    this.state.lane3 &= this.state.lane96;
    this.state.lane3 ^= this.state.lane91;
    this.state.lane32 ^= this.state.lane3;
    this.state.lane114 ^= this.state.lane32;
    this.state.lane32 = ~this.state.lane114;
    this.state.lane111 ^= this.state.lane113;
    this.state.lane111 &= this.state.lane96;
    this.state.lane92 ^= this.state.lane113;
    this.state.lane111 ^= this.state.lane92;
    this.state.lane111 &= ~this.state.lane97;
    this.state.lane111 ^= this.state.lane94;
    this.state.lane115 ^= this.state.lane111;
    this.state.lane111 = (this.state.lane82 & ~this.state.lane115);
    this.state.lane94 = (this.state.lane111 & ~this.state.lane47);
    this.state.lane92 = (this.state.lane115 ^ this.state.lane82);
    this.state.lane113 = (this.state.lane115 & ~this.state.lane82);
    this.state.lane3 = (this.state.lane113 | this.state.lane82);
    this.state.lane91 = ~this.state.lane115;
    this.state.lane1 = (this.state.lane82 & this.state.lane115);
    this.state.lane0 ^= this.state.lane7;
    this.state.lane20 ^= this.state.lane0;
    this.state.lane20 &= this.state.lane25;
    this.state.lane20 ^= this.state.lane24;
    this.state.lane116 ^= this.state.lane20;
    this.state.lane20 = (this.state.lane116 & ~this.state.lane117);
    this.state.lane20 ^= this.state.lane118;
    this.state.lane24 = (this.state.lane116 & ~this.state.lane119);
    this.state.lane24 ^= this.state.lane120;
    this.state.lane24 &= ~this.state.lane121;
    this.state.lane24 ^= this.state.lane122;
    this.state.lane0 = (this.state.lane116 & ~this.state.lane119);
    this.state.lane0 ^= this.state.lane119;
    this.state.lane0 |= this.state.lane123;
    this.state.lane7 = (this.state.lane116 & this.state.lane118);
    this.state.lane7 ^= this.state.lane119;
    this.state.lane124 = (this.state.lane116 & this.state.lane125);
    this.state.lane124 ^= this.state.lane126;
    this.state.lane127 ^= this.state.lane124;
    this.state.lane124 = (this.state.lane116 & ~this.state.lane118);
    this.state.lane124 ^= this.state.lane120;
    this.state.lane128 = (this.state.lane116 & this.state.lane125);
    this.state.lane0 ^= this.state.lane128;
    this.state.lane0 &= this.state.lane129;
    this.state.lane128 = (this.state.lane116 & ~this.state.lane130);
    this.state.lane128 |= this.state.lane121;
    this.state.lane128 ^= this.state.lane7;
    this.state.lane7 = (this.state.lane116 & ~this.state.lane117);
    this.state.lane7 ^= this.state.lane126;
    this.state.lane131 = (this.state.lane116 & this.state.lane125);
    this.state.lane131 ^= this.state.lane117;
    this.state.lane131 |= this.state.lane123;
    this.state.lane132 = (this.state.lane116 & ~this.state.lane132);
    this.state.lane132 ^= this.state.lane133;
    this.state.lane134 ^= this.state.lane132;
    this.state.lane132 = (this.state.lane134 & this.state.lane40);
    this.state.lane132 &= ~this.state.lane39;
    this.state.lane132 ^= this.state.lane40;
    this.state.lane23 ^= this.state.lane132;
    this.state.lane133 = (this.state.lane40 & ~this.state.lane134);
    this.state.lane133 &= ~this.state.lane39;
    this.state.lane133 ^= this.state.lane40;
    this.state.lane135 = (this.state.lane134 & ~this.state.lane40);
    this.state.lane136 = (this.state.lane135 & ~this.state.lane39);
    this.state.lane136 ^= this.state.lane135;
    this.state.lane37 ^= this.state.lane136;
    this.state.lane136 = (this.state.lane39 | this.state.lane135);
    this.state.lane136 ^= this.state.lane40;
    this.state.lane135 |= this.state.lane39;
    this.state.lane137 = (this.state.lane134 | this.state.lane40);
    this.state.lane137 ^= this.state.lane39;
    this.state.lane137 &= this.state.lane41;
    this.state.lane138 = (this.state.lane134 & ~this.state.lane39);
    this.state.lane138 ^= this.state.lane40;
    this.state.lane139 = (this.state.lane41 | this.state.lane138);
    this.state.lane139 ^= this.state.lane132;
    this.state.lane132 = (this.state.lane138 & ~this.state.lane41);
    this.state.lane132 ^= this.state.lane40;
    this.state.lane137 ^= this.state.lane138;
    this.state.lane138 = ~this.state.lane134;
    this.state.lane140 = (this.state.lane134 ^ this.state.lane40);
    this.state.lane13 ^= this.state.lane140;
    this.state.lane141 = (this.state.lane41 | this.state.lane13);
    this.state.lane141 ^= this.state.lane135;
    this.state.lane13 &= ~this.state.lane41;
    this.state.lane135 = (this.state.lane39 | this.state.lane140);
    this.state.lane135 ^= this.state.lane134;
    this.state.lane142 = (this.state.lane41 | this.state.lane135);
    this.state.lane142 ^= this.state.lane40;
    this.state.lane135 |= this.state.lane41;
    this.state.lane135 ^= this.state.lane136;
    this.state.lane136 = (this.state.lane39 | this.state.lane140);
    this.state.lane136 ^= this.state.lane40;
    this.state.lane40 = (this.state.lane136 & ~this.state.lane41);
    this.state.lane40 ^= this.state.lane136;
    this.state.lane136 = (this.state.lane140 ^ this.state.lane39);
    this.state.lane38 ^= this.state.lane136;
    this.state.lane136 = (this.state.lane140 & ~this.state.lane39);
    this.state.lane136 ^= this.state.lane134;
    this.state.lane13 ^= this.state.lane136;
    this.state.lane140 &= this.state.lane41;
    this.state.lane140 ^= this.state.lane4;
    this.state.lane134 &= ~this.state.lane41;
    this.state.lane134 ^= this.state.lane133;
    this.state.lane143 = (this.state.lane116 & ~this.state.lane143);
    this.state.lane143 ^= this.state.lane144;
    this.state.lane145 ^= this.state.lane143;
    this.state.lane143 = (this.state.lane103 & this.state.lane145);
    this.state.lane143 ^= this.state.lane74;
    this.state.lane144 = (this.state.lane84 & this.state.lane145);
    this.state.lane105 |= this.state.lane145;
    this.state.lane105 ^= this.state.lane93;
    this.state.lane133 = (this.state.lane145 & ~this.state.lane39);
    this.state.lane4 = (this.state.lane133 ^ this.state.lane84);
    this.state.lane136 = (this.state.lane84 & this.state.lane133);
    this.state.lane136 ^= this.state.lane133;
    this.state.lane136 &= this.state.lane86;
    this.state.lane133 = (this.state.lane104 & ~this.state.lane145);
    this.state.lane133 ^= this.state.lane106;
    this.state.lane146 = (this.state.lane145 | this.state.lane101);
    this.state.lane146 = (this.state.lane147 & ~this.state.lane146);
    this.state.lane100 ^= this.state.lane145;
    this.state.lane102 ^= this.state.lane100;
    this.state.lane102 = (this.state.lane147 & ~this.state.lane102);
    this.state.lane102 ^= this.state.lane143;
    this.state.lane143 = (this.state.lane145 | this.state.lane104);
    this.state.lane143 ^= this.state.lane104;
    this.state.lane107 ^= this.state.lane143;
    this.state.lane107 &= this.state.lane147;
    this.state.lane100 = (this.state.lane145 | this.state.lane39);
    this.state.lane148 = (this.state.lane84 & ~this.state.lane100);
    this.state.lane148 ^= this.state.lane100;
    this.state.lane148 |= this.state.lane86;
    this.state.lane136 ^= this.state.lane100;
    this.state.lane149 = (this.state.lane84 & this.state.lane100);
    this.state.lane150 = (this.state.lane86 | this.state.lane100);
    this.state.lane151 = (this.state.lane84 & this.state.lane100);
    this.state.lane151 ^= this.state.lane39;
    this.state.lane148 ^= this.state.lane151;
    this.state.lane148 &= ~this.state.lane114;
    this.state.lane100 &= ~this.state.lane39;
    this.state.lane151 = (this.state.lane93 & ~this.state.lane145);
    this.state.lane151 ^= this.state.lane74;
    this.state.lane152 = (this.state.lane103 & ~this.state.lane151);
    this.state.lane153 = (this.state.lane103 & this.state.lane151);
    this.state.lane154 = ~this.state.lane145;
    this.state.lane155 = (this.state.lane145 | this.state.lane104);
    this.state.lane155 ^= this.state.lane101;
    this.state.lane155 &= this.state.lane103;
    this.state.lane155 ^= this.state.lane105;
    this.state.lane105 = (this.state.lane145 | this.state.lane84);
    this.state.lane105 ^= this.state.lane104;
    this.state.lane156 = (this.state.lane103 & ~this.state.lane105);
    this.state.lane157 = (this.state.lane39 & ~this.state.lane145);
    this.state.lane158 = (this.state.lane84 & this.state.lane157);
    this.state.lane158 &= ~this.state.lane86;
    this.state.lane159 = (this.state.lane86 | this.state.lane157);
    this.state.lane159 ^= this.state.lane4;
    this.state.lane4 = (this.state.lane84 & this.state.lane157);
    this.state.lane157 &= this.state.lane86;
    this.state.lane160 = (this.state.lane106 & ~this.state.lane145);
    this.state.lane160 = (this.state.lane147 & ~this.state.lane160);
    this.state.lane161 = (this.state.lane145 ^ this.state.lane39);
    this.state.lane162 = (this.state.lane161 & ~this.state.lane86);
    this.state.lane163 = (this.state.lane84 & ~this.state.lane161);
    this.state.lane163 ^= this.state.lane39;
    this.state.lane157 ^= this.state.lane163;
    this.state.lane157 |= this.state.lane114;
    this.state.lane157 ^= this.state.lane136;
    this.state.lane4 ^= this.state.lane161;
    this.state.lane162 ^= this.state.lane4;
    this.state.lane162 &= ~this.state.lane114;
    this.state.lane4 = (this.state.lane104 & ~this.state.lane145);
    this.state.lane4 ^= this.state.lane74;
    this.state.lane4 &= this.state.lane103;
    this.state.lane4 ^= this.state.lane151;
    this.state.lane146 ^= this.state.lane4;
    this.state.lane146 |= this.state.lane75;
    this.state.lane74 &= ~this.state.lane145;
    this.state.lane153 ^= this.state.lane74;
    this.state.lane101 |= this.state.lane145;
    this.state.lane101 ^= this.state.lane84;
    this.state.lane4 = (this.state.lane101 | this.state.lane103);
    this.state.lane4 ^= this.state.lane151;
    this.state.lane160 ^= this.state.lane4;
    this.state.lane146 ^= this.state.lane160;
    this.state.lane164 ^= this.state.lane146;
    this.state.lane152 ^= this.state.lane101;
    this.state.lane104 &= ~this.state.lane145;
    this.state.lane104 ^= this.state.lane84;
    this.state.lane156 ^= this.state.lane104;
    this.state.lane104 &= ~this.state.lane103;
    this.state.lane104 ^= this.state.lane105;
    this.state.lane107 ^= this.state.lane104;
    this.state.lane107 |= this.state.lane75;
    this.state.lane104 = (this.state.lane145 & this.state.lane39);
    this.state.lane105 = (this.state.lane86 | this.state.lane104);
    this.state.lane105 ^= this.state.lane83;
    this.state.lane105 |= this.state.lane114;
    this.state.lane149 ^= this.state.lane104;
    this.state.lane83 = (this.state.lane84 & this.state.lane104);
    this.state.lane101 = (this.state.lane114 | this.state.lane83);
    this.state.lane105 ^= this.state.lane83;
    this.state.lane83 = (this.state.lane84 & ~this.state.lane104);
    this.state.lane83 ^= this.state.lane145;
    this.state.lane83 &= ~this.state.lane86;
    this.state.lane83 ^= this.state.lane149;
    this.state.lane149 = (this.state.lane84 & ~this.state.lane104);
    this.state.lane149 |= this.state.lane86;
    this.state.lane149 ^= this.state.lane161;
    this.state.lane101 ^= this.state.lane149;
    this.state.lane144 ^= this.state.lane104;
    this.state.lane149 = (this.state.lane84 & ~this.state.lane104);
    this.state.lane149 ^= this.state.lane39;
    this.state.lane158 ^= this.state.lane149;
    this.state.lane158 &= ~this.state.lane114;
    this.state.lane158 ^= this.state.lane159;
    this.state.lane104 = (this.state.lane39 & ~this.state.lane104);
    this.state.lane104 = (this.state.lane84 & ~this.state.lane104);
    this.state.lane104 ^= this.state.lane100;
    this.state.lane104 = (this.state.lane86 & ~this.state.lane104);
    this.state.lane100 = (this.state.lane84 & this.state.lane145);
    this.state.lane100 ^= this.state.lane145;
    this.state.lane100 &= ~this.state.lane86;
    this.state.lane100 ^= this.state.lane144;
    this.state.lane144 = (this.state.lane84 & ~this.state.lane145);
    this.state.lane144 ^= this.state.lane84;
    this.state.lane39 = (this.state.lane144 & ~this.state.lane103);
    this.state.lane39 ^= this.state.lane143;
    this.state.lane39 = (this.state.lane147 & ~this.state.lane39);
    this.state.lane39 ^= this.state.lane155;
    this.state.lane107 ^= this.state.lane39;
    this.state.lane107 ^= this.state.lane119;
    this.state.lane144 &= this.state.lane103;
    this.state.lane144 ^= this.state.lane133;
    this.state.lane144 &= this.state.lane147;
    this.state.lane144 ^= this.state.lane156;
    this.state.lane144 &= ~this.state.lane75;
    this.state.lane144 ^= this.state.lane102;
    this.state.lane165 ^= this.state.lane144;
    // Complementing after the XOR gives lane165 XOR NOT lane144. Several outputs end the same way
    // with a full complement after their last XOR, including lane171, lane173, lane166, lane33,
    // lane26, lane58, lane135, lane105 and lane76.
    this.state.lane165 = ~this.state.lane165;
    this.state.lane93 &= ~this.state.lane145;
    this.state.lane93 ^= this.state.lane99;
    this.state.lane108 ^= this.state.lane93;
    this.state.lane108 = (this.state.lane147 & ~this.state.lane108);
    this.state.lane108 ^= this.state.lane152;
    this.state.lane152 = (this.state.lane84 & this.state.lane145);
    this.state.lane152 ^= this.state.lane161;
    this.state.lane104 ^= this.state.lane152;
    this.state.lane148 ^= this.state.lane104;
    this.state.lane150 ^= this.state.lane152;
    this.state.lane150 &= ~this.state.lane114;
    this.state.lane150 ^= this.state.lane100;
    this.state.lane86 = (this.state.lane152 & ~this.state.lane86);
    this.state.lane86 ^= this.state.lane163;
    this.state.lane86 |= this.state.lane114;
    this.state.lane86 ^= this.state.lane83;
    this.state.lane145 ^= this.state.lane106;
    this.state.lane145 = (this.state.lane103 & ~this.state.lane145);
    this.state.lane145 ^= this.state.lane74;
    this.state.lane145 &= this.state.lane147;
    this.state.lane145 ^= this.state.lane153;
    this.state.lane145 |= this.state.lane75;
    this.state.lane145 ^= this.state.lane108;
    this.state.lane96 ^= this.state.lane145;
    this.state.lane118 = (this.state.lane116 & ~this.state.lane118);
    this.state.lane122 = (this.state.lane116 & ~this.state.lane122);
    this.state.lane122 ^= this.state.lane166;
    this.state.lane122 |= this.state.lane123;
    this.state.lane122 ^= this.state.lane124;
    this.state.lane122 = (this.state.lane129 & ~this.state.lane122);
    this.state.lane124 = (this.state.lane116 & ~this.state.lane166);
    this.state.lane145 = (this.state.lane124 & ~this.state.lane121);
    this.state.lane145 ^= this.state.lane116;
    this.state.lane131 ^= this.state.lane145;
    this.state.lane131 = (this.state.lane129 & ~this.state.lane131);
    this.state.lane124 |= this.state.lane121;
    this.state.lane120 &= this.state.lane116;
    this.state.lane120 ^= this.state.lane119;
    this.state.lane120 &= this.state.lane121;
    this.state.lane119 = (this.state.lane116 & ~this.state.lane126);
    this.state.lane119 ^= this.state.lane166;
    this.state.lane119 |= this.state.lane121;
    this.state.lane119 ^= this.state.lane20;
    this.state.lane119 |= this.state.lane123;
    this.state.lane119 ^= this.state.lane128;
    this.state.lane122 ^= this.state.lane119;
    this.state.lane167 ^= this.state.lane122;
    this.state.lane122 = ~this.state.lane167;
    this.state.lane126 ^= this.state.lane116;
    this.state.lane124 ^= this.state.lane126;
    this.state.lane168 = (this.state.lane116 & ~this.state.lane168);
    this.state.lane168 ^= this.state.lane169;
    this.state.lane170 ^= this.state.lane168;
    this.state.lane19 = (this.state.lane170 & ~this.state.lane19);
    this.state.lane19 ^= this.state.lane61;
    this.state.lane30 = (this.state.lane170 & ~this.state.lane30);
    this.state.lane30 ^= this.state.lane63;
    this.state.lane30 &= this.state.lane18;
    this.state.lane65 &= this.state.lane170;
    this.state.lane65 ^= this.state.lane29;
    this.state.lane30 ^= this.state.lane65;
    this.state.lane171 ^= this.state.lane30;
    this.state.lane171 = ~this.state.lane171;
    this.state.lane55 &= this.state.lane170;
    this.state.lane55 ^= this.state.lane21;
    this.state.lane16 &= this.state.lane170;
    this.state.lane16 ^= this.state.lane66;
    this.state.lane16 = (this.state.lane18 & ~this.state.lane16);
    this.state.lane16 ^= this.state.lane19;
    this.state.lane172 ^= this.state.lane16;
    this.state.lane62 = (this.state.lane170 & ~this.state.lane62);
    this.state.lane62 ^= this.state.lane64;
    this.state.lane15 = (this.state.lane170 & ~this.state.lane15);
    this.state.lane15 ^= this.state.lane34;
    this.state.lane15 &= this.state.lane18;
    this.state.lane15 ^= this.state.lane62;
    this.state.lane90 ^= this.state.lane15;
    this.state.lane60 &= this.state.lane170;
    this.state.lane60 ^= this.state.lane10;
    this.state.lane60 = (this.state.lane18 & ~this.state.lane60);
    this.state.lane60 ^= this.state.lane55;
    this.state.lane173 ^= this.state.lane60;
    this.state.lane173 = ~this.state.lane173;
    this.state.lane174 &= this.state.lane116;
    this.state.lane174 ^= this.state.lane175;
    this.state.lane176 ^= this.state.lane174;
    this.state.lane109 = (this.state.lane176 & ~this.state.lane109);
    this.state.lane109 ^= this.state.lane110;
    this.state.lane45 &= this.state.lane176;
    this.state.lane45 ^= this.state.lane50;
    this.state.lane45 |= this.state.lane167;
    this.state.lane77 = (this.state.lane176 & ~this.state.lane77);
    this.state.lane77 ^= this.state.lane48;
    this.state.lane77 &= ~this.state.lane167;
    this.state.lane81 = (this.state.lane176 & ~this.state.lane81);
    this.state.lane81 ^= this.state.lane6;
    this.state.lane45 ^= this.state.lane81;
    this.state.lane166 ^= this.state.lane45;
    this.state.lane166 = ~this.state.lane166;
    this.state.lane22 = (this.state.lane176 & ~this.state.lane22);
    this.state.lane22 ^= this.state.lane11;
    this.state.lane70 &= this.state.lane176;
    this.state.lane70 ^= this.state.lane49;
    this.state.lane70 |= this.state.lane167;
    this.state.lane70 ^= this.state.lane109;
    this.state.lane33 ^= this.state.lane70;
    this.state.lane33 = ~this.state.lane33;
    this.state.lane68 = (this.state.lane176 & ~this.state.lane68);
    this.state.lane68 ^= this.state.lane57;
    this.state.lane77 ^= this.state.lane68;
    this.state.lane177 ^= this.state.lane77;
    this.state.lane52 &= this.state.lane176;
    this.state.lane52 ^= this.state.lane79;
    this.state.lane52 |= this.state.lane167;
    this.state.lane52 ^= this.state.lane22;
    this.state.lane178 ^= this.state.lane52;
    this.state.lane52 = (this.state.lane116 & ~this.state.lane117);
    this.state.lane52 ^= this.state.lane117;
    this.state.lane179 ^= this.state.lane52;
    this.state.lane179 &= ~this.state.lane123;
    this.state.lane179 ^= this.state.lane24;
    this.state.lane179 = (this.state.lane129 & ~this.state.lane179);
    this.state.lane120 ^= this.state.lane52;
    this.state.lane120 |= this.state.lane123;
    this.state.lane120 ^= this.state.lane127;
    this.state.lane179 ^= this.state.lane120;
    this.state.lane25 ^= this.state.lane179;
    this.state.lane179 = (this.state.lane41 ^ this.state.lane25);
    this.state.lane120 = (this.state.lane25 | this.state.lane69);
    this.state.lane120 ^= this.state.lane17;
    this.state.lane120 |= this.state.lane53;
    this.state.lane127 = (this.state.lane25 | this.state.lane18);
    this.state.lane127 ^= this.state.lane17;
    this.state.lane9 ^= this.state.lane127;
    this.state.lane127 = (this.state.lane12 & ~this.state.lane25);
    this.state.lane14 ^= this.state.lane127;
    this.state.lane14 |= this.state.lane8;
    this.state.lane24 = (this.state.lane25 | this.state.lane12);
    this.state.lane24 ^= this.state.lane18;
    this.state.lane117 = (this.state.lane17 & ~this.state.lane25);
    this.state.lane69 |= this.state.lane25;
    this.state.lane69 ^= this.state.lane41;
    this.state.lane22 = (this.state.lane53 | this.state.lane69);
    this.state.lane76 ^= this.state.lane69;
    this.state.lane76 |= this.state.lane8;
    this.state.lane167 = (this.state.lane95 & ~this.state.lane25);
    this.state.lane167 &= ~this.state.lane53;
    this.state.lane167 |= this.state.lane8;
    this.state.lane79 = (this.state.lane25 | this.state.lane18);
    this.state.lane79 ^= this.state.lane59;
    this.state.lane59 = (this.state.lane12 & ~this.state.lane25);
    this.state.lane59 ^= this.state.lane12;
    this.state.lane59 |= this.state.lane53;
    this.state.lane77 = (this.state.lane18 & ~this.state.lane25);
    this.state.lane59 ^= this.state.lane77;
    this.state.lane77 = (this.state.lane25 | this.state.lane18);
    this.state.lane77 ^= this.state.lane18;
    this.state.lane77 &= ~this.state.lane53;
    this.state.lane77 ^= this.state.lane117;
    this.state.lane117 = (this.state.lane98 & ~this.state.lane25);
    this.state.lane117 ^= this.state.lane98;
    this.state.lane68 = (this.state.lane53 | this.state.lane117);
    this.state.lane68 ^= this.state.lane179;
    this.state.lane179 = (this.state.lane41 & ~this.state.lane25);
    this.state.lane179 ^= this.state.lane18;
    this.state.lane120 ^= this.state.lane179;
    this.state.lane167 ^= this.state.lane120;
    this.state.lane179 &= this.state.lane53;
    this.state.lane179 ^= this.state.lane127;
    this.state.lane76 ^= this.state.lane179;
    this.state.lane76 &= ~this.state.lane31;
    // This is lane41's first write anywhere in apply, so every earlier read saw its entry value.
    // It is rebuilt twice in the next lines.
    this.state.lane41 |= this.state.lane25;
    this.state.lane41 ^= this.state.lane12;
    this.state.lane22 ^= this.state.lane41;
    this.state.lane41 = (this.state.lane25 | this.state.lane12);
    this.state.lane41 &= ~this.state.lane53;
    this.state.lane41 ^= this.state.lane69;
    this.state.lane41 |= this.state.lane8;
    this.state.lane41 ^= this.state.lane77;
    this.state.lane76 ^= this.state.lane41;
    this.state.lane76 ^= this.state.lane116;
    this.state.lane76 = ~this.state.lane76;
    // Neither lane41 nor lane25 is written after this line, so lane41 leaves apply as the exact
    // complement of lane25.
    this.state.lane41 = ~this.state.lane25;
    this.state.lane77 = (this.state.lane12 & ~this.state.lane25);
    this.state.lane77 ^= this.state.lane95;
    this.state.lane95 = (this.state.lane53 | this.state.lane77);
    this.state.lane95 ^= this.state.lane117;
    this.state.lane95 &= ~this.state.lane8;
    this.state.lane95 ^= this.state.lane9;
    this.state.lane77 &= ~this.state.lane53;
    this.state.lane77 ^= this.state.lane79;
    this.state.lane77 &= ~this.state.lane8;
    this.state.lane77 ^= this.state.lane68;
    this.state.lane68 = (this.state.lane98 & ~this.state.lane25);
    this.state.lane68 ^= this.state.lane17;
    this.state.lane80 ^= this.state.lane68;
    this.state.lane80 |= this.state.lane8;
    this.state.lane80 ^= this.state.lane59;
    this.state.lane80 |= this.state.lane31;
    this.state.lane80 ^= this.state.lane95;
    this.state.lane87 ^= this.state.lane80;
    this.state.lane53 = (this.state.lane68 & ~this.state.lane53);
    this.state.lane53 ^= this.state.lane24;
    this.state.lane14 ^= this.state.lane53;
    this.state.lane14 &= ~this.state.lane31;
    this.state.lane14 ^= this.state.lane77;
    this.state.lane2 ^= this.state.lane14;
    this.state.lane12 |= this.state.lane25;
    this.state.lane12 ^= this.state.lane98;
    this.state.lane5 ^= this.state.lane12;
    this.state.lane5 &= ~this.state.lane8;
    this.state.lane5 ^= this.state.lane22;
    this.state.lane5 |= this.state.lane31;
    this.state.lane5 ^= this.state.lane167;
    this.state.lane26 ^= this.state.lane5;
    this.state.lane26 = ~this.state.lane26;
    this.state.lane52 |= this.state.lane121;
    this.state.lane52 &= ~this.state.lane123;
    this.state.lane52 ^= this.state.lane124;
    this.state.lane131 ^= this.state.lane52;
    this.state.lane180 ^= this.state.lane131;
    this.state.lane162 |= this.state.lane180;
    this.state.lane162 ^= this.state.lane86;
    this.state.lane181 ^= this.state.lane162;
    this.state.lane135 = (this.state.lane180 & ~this.state.lane135);
    this.state.lane135 ^= this.state.lane23;
    this.state.lane135 = (this.state.lane8 & ~this.state.lane135);
    this.state.lane139 &= this.state.lane180;
    this.state.lane139 ^= this.state.lane137;
    this.state.lane139 &= ~this.state.lane8;
    this.state.lane134 &= this.state.lane180;
    this.state.lane134 |= this.state.lane8;
    this.state.lane150 |= this.state.lane180;
    this.state.lane150 ^= this.state.lane148;
    this.state.lane88 ^= this.state.lane150;
    this.state.lane40 = (this.state.lane180 & ~this.state.lane40);
    this.state.lane40 ^= this.state.lane38;
    this.state.lane139 ^= this.state.lane40;
    this.state.lane58 ^= this.state.lane139;
    this.state.lane58 = ~this.state.lane58;
    this.state.lane135 ^= this.state.lane40;
    this.state.lane135 ^= this.state.lane123;
    this.state.lane135 = ~this.state.lane135;
    this.state.lane141 &= this.state.lane180;
    this.state.lane141 ^= this.state.lane13;
    this.state.lane134 ^= this.state.lane141;
    this.state.lane182 ^= this.state.lane134;
    this.state.lane157 &= ~this.state.lane180;
    this.state.lane157 ^= this.state.lane158;
    this.state.lane183 ^= this.state.lane157;
    this.state.lane142 = (this.state.lane180 & ~this.state.lane142);
    this.state.lane142 ^= this.state.lane37;
    this.state.lane8 = (this.state.lane142 & ~this.state.lane8);
    this.state.lane132 = (this.state.lane180 & ~this.state.lane132);
    this.state.lane132 ^= this.state.lane140;
    this.state.lane8 ^= this.state.lane132;
    this.state.lane184 ^= this.state.lane8;
    this.state.lane105 &= ~this.state.lane180;
    this.state.lane105 ^= this.state.lane101;
    this.state.lane105 ^= this.state.lane121;
    this.state.lane105 = ~this.state.lane105;
    this.state.lane125 &= this.state.lane116;
    this.state.lane125 ^= this.state.lane130;
    this.state.lane130 = (this.state.lane125 & ~this.state.lane121);
    this.state.lane130 ^= this.state.lane118;
    this.state.lane123 = (this.state.lane130 & ~this.state.lane123);
    this.state.lane125 |= this.state.lane121;
    this.state.lane125 ^= this.state.lane7;
    this.state.lane123 ^= this.state.lane125;
    this.state.lane0 ^= this.state.lane123;
    this.state.lane185 ^= this.state.lane0;
    this.state.lane0 = (this.state.lane78 & ~this.state.lane185);
    this.state.lane1 &= ~this.state.lane185;
    this.state.lane1 ^= this.state.lane82;
    this.state.lane1 &= this.state.lane47;
    this.state.lane123 = (this.state.lane46 & this.state.lane185);
    this.state.lane125 = (this.state.lane123 & ~this.state.lane47);
    this.state.lane125 &= this.state.lane78;
    this.state.lane125 = (this.state.lane67 & ~this.state.lane125);
    this.state.lane7 = (this.state.lane3 & ~this.state.lane185);
    this.state.lane7 ^= this.state.lane82;
    this.state.lane121 = (this.state.lane47 | this.state.lane185);
    this.state.lane130 = (this.state.lane121 & ~this.state.lane78);
    this.state.lane121 |= this.state.lane78;
    this.state.lane118 = (this.state.lane82 & ~this.state.lane185);
    this.state.lane118 ^= this.state.lane113;
    this.state.lane118 = (this.state.lane47 & ~this.state.lane118);
    this.state.lane116 = (this.state.lane115 & ~this.state.lane185);
    this.state.lane116 ^= this.state.lane82;
    this.state.lane116 |= this.state.lane47;
    this.state.lane116 ^= this.state.lane92;
    this.state.lane116 = (this.state.lane176 & ~this.state.lane116);
    this.state.lane101 = (this.state.lane185 | this.state.lane82);
    this.state.lane101 ^= this.state.lane92;
    this.state.lane8 = (this.state.lane101 & ~this.state.lane47);
    this.state.lane8 ^= this.state.lane7;
    this.state.lane1 ^= this.state.lane101;
    this.state.lane116 ^= this.state.lane1;
    this.state.lane1 = (this.state.lane46 & ~this.state.lane185);
    this.state.lane101 = (this.state.lane1 & ~this.state.lane47);
    this.state.lane101 ^= this.state.lane123;
    this.state.lane0 ^= this.state.lane101;
    this.state.lane101 = (this.state.lane78 & this.state.lane1);
    this.state.lane7 = (this.state.lane1 & ~this.state.lane47);
    this.state.lane72 ^= this.state.lane7;
    this.state.lane72 &= this.state.lane67;
    this.state.lane72 ^= this.state.lane130;
    this.state.lane72 &= ~this.state.lane35;
    this.state.lane1 ^= this.state.lane47;
    this.state.lane1 ^= this.state.lane78;
    this.state.lane130 = (this.state.lane185 | this.state.lane92);
    this.state.lane130 ^= this.state.lane82;
    this.state.lane7 = (this.state.lane185 | this.state.lane82);
    this.state.lane7 ^= this.state.lane111;
    this.state.lane7 &= ~this.state.lane47;
    this.state.lane132 = (this.state.lane185 | this.state.lane115);
    this.state.lane132 ^= this.state.lane82;
    this.state.lane132 = (this.state.lane47 & ~this.state.lane132);
    this.state.lane132 ^= this.state.lane92;
    this.state.lane132 &= this.state.lane176;
    this.state.lane140 = (this.state.lane185 & ~this.state.lane47);
    this.state.lane140 ^= this.state.lane123;
    this.state.lane111 &= ~this.state.lane185;
    this.state.lane111 |= this.state.lane47;
    this.state.lane111 ^= this.state.lane130;
    this.state.lane132 ^= this.state.lane111;
    this.state.lane92 |= this.state.lane185;
    this.state.lane92 ^= this.state.lane115;
    this.state.lane7 ^= this.state.lane92;
    this.state.lane7 &= this.state.lane176;
    this.state.lane7 ^= this.state.lane8;
    this.state.lane8 = (this.state.lane7 & this.state.lane51);
    this.state.lane8 ^= this.state.lane116;
    this.state.lane186 ^= this.state.lane8;
    this.state.lane7 |= this.state.lane51;
    this.state.lane7 ^= this.state.lane116;
    this.state.lane56 ^= this.state.lane7;
    this.state.lane118 ^= this.state.lane92;
    this.state.lane118 = (this.state.lane176 & ~this.state.lane118);
    this.state.lane92 = (this.state.lane47 | this.state.lane185);
    this.state.lane7 = ~this.state.lane185;
  }
}
