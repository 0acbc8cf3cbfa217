/*
 * Keeps a fixed table of named int constants in two families, px-prefixed and width_-prefixed,
 * that other code reads by field name. Within each run of values the numbers go up by one in the
 * string order of the names, not their numeric order, so px35 falls between px349 and px350, and
 * width_132 between width_1319 and width_1320. Each field is a static final int set from a
 * literal, which Java treats as a constant variable. Code that reads one gets the number built in
 * when that code is compiled, so a changed value here reaches readers only after they are rebuilt.
 * The source lists some runs out of that order and writes one run in hex, and neither changes any
 * value.
 */
package com.brivetor.library_base_project;

/**
 * The final modifier bars subclasses, and because no constructor is written, Java supplies a
 * public no-argument one. An instance still carries nothing, since every member is static, so
 * callers write R$dimen.px40 or R$dimen.width_n1 and never need an object. The dollar sign is a
 * legal identifier character in Java, so the type name is used exactly as spelled wherever it is
 * referenced.
 */
public final class R$dimen {
    /**
     * The fields px4 to px8 rise by exactly 111 each: 2131171444, then 1555, 1666, 1777 and 1888
     * in the last four digits. Each one-digit name is followed in string order by its ten
     * two-digit names and its hundred three-digit names. After px4 come px40, px400 to px409,
     * px41, px410 to px419 and so on up to px499, which is 110 names, so px5 lands 111 above px4.
     */
    public static final int px4 = 2131171444;
    /**
     * px5 is 2131171555 and sits between px499 at 2131171554 and px50 at 2131171556, with px500
     * next at 2131171557. To keep the run consecutive, any new px name has to take the slot its
     * string order gives it, and every later field in the run must then move up by one.
     */
    public static final int px5 = 2131171555;
    /**
     * px6 at 2131171666 follows px599 at 1665 and comes before px60 at 1667 and px600 at 1668. A
     * shorter string that is a prefix of a longer one sorts first, so px6 precedes px60, and px60
     * precedes px600.
     */
    public static final int px6 = 2131171666;
    /**
     * px7 is 2131171777. It is one above px699 at 1776 and one below px70 at 1778, and px700
     * follows at 1779. Between px699 and px700 sit exactly two slots, one for the one-digit name
     * and one for its two-digit x0 name, which is why px700 is three above px699.
     */
    public static final int px7 = 2131171777;
    /**
     * In value order this neighbourhood reads: px799 at 2131171887, px8 at 1888, px80 at 1889,
     * px800 at 1890. The declaration order in the source differs, because px8 is written here at
     * the head of the class while px799 and px800 appear several hundred lines further down.
     */
    public static final int px8 = 2131171888; /*8*/
    /**
     * px35 is declared here beside the other two-digit names, but by value, 2131171389, it belongs
     * between px349 at 1388 and px350 at 1390 further down. A search for the field that holds a
     * neighbouring number therefore has to cover the whole class, not only the adjacent lines.
     */
    public static final int px35 = 2131171389; /*35*/
    /**
     * px36 is 2131171400. px359 holds 1399 and px360 holds 1401, so from px350 at 1390 to px360
     * the values advance by 11: one for each of px350 to px359 and one for px36 itself.
     */
    public static final int px36 = 2131171400; /*36*/
    /**
     * The two-digit names px35 to px39 step by 11 (1389, 1400, 1411, 1422, 1433), because each one
     * is trailed by its ten three-digit names. px37 at 1411 therefore lands between px369 at 1410
     * and px370 at 1412.
     */
    public static final int px37 = 2131171411; /*37*/
    /**
     * px38 at 2131171422 sits between px379 at 1421 and px380 at 1423, following the same pattern
     * as px37 one line up.
     */
    public static final int px38 = 2131171422; /*38*/
    /**
     * px39 is 2131171433, between px389 at 1432 and px390 at 1434. It is the last two-digit px
     * name whose three-digit followers are the px39x names; px399 at 1443 ends that group.
     */
    public static final int px39 = 2131171433; /*39*/
    /**
     * px40 is 2131171445. It is one above px4 at 1444 and one below px400 at 1446. The step from
     * px39 at 1433 to px40 is 12, not 11, because px4 sits between px399 and px40.
     */
    public static final int px40 = 2131171445; /*40*/
    /**
     * px41 at 2131171456 is 11 above px40, the usual two-digit stride, because no one-digit name
     * falls between px409 at 1455 and px41.
     */
    public static final int px41 = 2131171456; /*41*/
    public static final int px42 = 2131171467; /*42*/
    public static final int px43 = 2131171478; /*43*/
    public static final int px44 = 2131171489; /*44*/
    /**
     * px45 is 2131171500, between px449 at 1499 and px450 at 1501. Being constant variables, these
     * fields can serve as case labels in a switch. Two fields holding the same number would make
     * such a switch fail to compile with a duplicate label, and the one-per-slot numbering keeps
     * that from happening.
     */
    public static final int px45 = 2131171500; /*45*/
    public static final int px46 = 2131171511; /*46*/
    public static final int px47 = 2131171522; /*47*/
    public static final int px48 = 2131171533; /*48*/
    public static final int px49 = 2131171544; /*49*/
    /**
     * px50 is 2131171556. The stride from px49 at 1544 is 12, because px5 at 1555 comes in
     * between. The same extra step shows up at px40, px60, px70 and px80.
     */
    public static final int px50 = 2131171556; /*50*/
    public static final int px51 = 2131171567; /*51*/
    public static final int px52 = 2131171578; /*52*/
    public static final int px53 = 2131171589; /*53*/
    public static final int px54 = 2131171600; /*54*/
    /**
     * px55 at 2131171611 sits between px549 at 1610 and px550 at 1612. Reading one of these
     * constants does not by itself require the class to be initialised, since Java resolves
     * constant variables without running any initializer.
     */
    public static final int px55 = 2131171611; /*55*/
    public static final int px56 = 2131171622; /*56*/
    public static final int px57 = 2131171633; /*57*/
    public static final int px58 = 2131171644; /*58*/
    public static final int px59 = 2131171655; /*59*/
    /**
     * px60 is 2131171667, directly after px6 at 1666. The step from px59 at 1655 is 12 for the
     * same reason as at px50.
     */
    public static final int px60 = 2131171667; /*60*/
    public static final int px61 = 2131171678; /*61*/
    public static final int px62 = 2131171689; /*62*/
    public static final int px63 = 2131171700; /*63*/
    public static final int px64 = 2131171711; /*64*/
    public static final int px65 = 2131171722; /*65*/
    public static final int px66 = 2131171733; /*66*/
    public static final int px67 = 2131171744; /*67*/
    public static final int px68 = 2131171755; /*68*/
    public static final int px69 = 2131171766; /*69*/
    /**
     * px70 at 2131171778 follows px7 at 1777. px69 at 1766 to px70 is a step of 12, with the
     * one-digit px7 in between.
     */
    public static final int px70 = 2131171778; /*70*/
    public static final int px71 = 2131171789; /*71*/
    public static final int px72 = 2131171800; /*72*/
    public static final int px73 = 2131171811; /*73*/
    public static final int px74 = 2131171822; /*74*/
    public static final int px75 = 2131171833; /*75*/
    public static final int px76 = 2131171844; /*76*/
    public static final int px77 = 2131171855; /*77*/
    public static final int px78 = 2131171866; /*78*/
    public static final int px79 = 2131171877; /*79*/
    /**
     * px80 is 2131171889. It is 12 above px79 at 1877, because px8 at 1888 interposes, and one
     * below px800 at 1890.
     */
    public static final int px80 = 2131171889; /*80*/
    public static final int px81 = 2131171900; /*81*/
    public static final int px82 = 2131171911; /*82*/
    public static final int px83 = 2131171922; /*83*/
    /**
     * px84 is 2131171933. It follows px839 at 1932 and precedes px840 at 1934. px840 through px848
     * then carry the values up to 2131171942, the top of the px range.
     */
    public static final int px84 = 2131171933; /*84*/

    /**
     * px343 is 2131171382, the smallest px value. From here to px848 at 2131171942 the px fields
     * fill all 561 numbers with no hole. The counts add up: 506 names from px343 to px848, 50 from
     * px35 to px84 and 5 from px4 to px8 make 561, the size of the range.
     */
    public static final int px343 = 2131171382;
    public static final int px344 = 2131171383;
    public static final int px345 = 2131171384;
    public static final int px346 = 2131171385;
    public static final int px347 = 2131171386;
    public static final int px348 = 2131171387;
    public static final int px349 = 2131171388;
    /**
     * px350 is 2131171390 and skips 1389, which px35 holds. px349 at 1388 and px350 differ by 2,
     * and the same double step recurs at each px3x0 name up to px390.
     */
    public static final int px350 = 2131171390;
    public static final int px351 = 2131171391;
    public static final int px352 = 2131171392;
    public static final int px353 = 2131171393;
    public static final int px354 = 2131171394;
    public static final int px355 = 2131171395;
    public static final int px356 = 2131171396;
    public static final int px357 = 2131171397;
    public static final int px358 = 2131171398;
    public static final int px359 = 2131171399;
    /**
     * px360 is 2131171401. It is two above px359 at 1399, because px36 takes 1400 between them.
     */
    public static final int px360 = 2131171401;
    public static final int px361 = 2131171402;
    public static final int px362 = 2131171403;
    public static final int px363 = 2131171404;
    public static final int px364 = 2131171405;
    public static final int px365 = 2131171406;
    public static final int px366 = 2131171407;
    public static final int px367 = 2131171408;
    public static final int px368 = 2131171409;
    public static final int px369 = 2131171410;
    /**
     * px370 at 2131171412 follows px369 at 1410 by 2, with px37 at 1411 between.
     */
    public static final int px370 = 2131171412;
    public static final int px371 = 2131171413;
    public static final int px372 = 2131171414;
    public static final int px373 = 2131171415;
    public static final int px374 = 2131171416;
    public static final int px375 = 2131171417;
    public static final int px376 = 2131171418;
    public static final int px377 = 2131171419;
    public static final int px378 = 2131171420;
    public static final int px379 = 2131171421;
    /**
     * px380 is 2131171423, two above px379 at 1421, because px38 sits at 1422.
     */
    public static final int px380 = 2131171423;
    public static final int px381 = 2131171424;
    public static final int px382 = 2131171425;
    public static final int px383 = 2131171426;
    public static final int px384 = 2131171427;
    public static final int px385 = 2131171428;
    public static final int px386 = 2131171429;
    public static final int px387 = 2131171430;
    public static final int px388 = 2131171431;
    public static final int px389 = 2131171432;
    /**
     * px390 at 2131171434 follows px389 at 1432 by 2, with px39 at 1433 between.
     */
    public static final int px390 = 2131171434;
    public static final int px391 = 2131171435;
    public static final int px392 = 2131171436;
    public static final int px393 = 2131171437;
    public static final int px394 = 2131171438;
    public static final int px395 = 2131171439;
    public static final int px396 = 2131171440;
    public static final int px397 = 2131171441;
    public static final int px398 = 2131171442;
    /**
     * px399 is 2131171443, the last px3xx name. The next value, 1444, goes to px4 and 1445 goes to
     * px40, so px400 starts at 1446, three above px399.
     */
    public static final int px399 = 2131171443;
    /**
     * px400 is 2131171446. From here the three-digit px4xx names climb by one, except where a
     * two-digit name such as px41 at 1456 cuts in.
     */
    public static final int px400 = 2131171446;
    public static final int px401 = 2131171447;
    public static final int px402 = 2131171448;
    public static final int px403 = 2131171449;
    public static final int px404 = 2131171450;
    public static final int px405 = 2131171451;
    public static final int px406 = 2131171452;
    public static final int px407 = 2131171453;
    public static final int px408 = 2131171454;
    /**
     * px409 is 2131171455. px41 follows at 1456 and px410 at 1457, so counting slots from px400 to
     * px410 gives 11: ten three-digit names plus px41.
     */
    public static final int px409 = 2131171455;
    /**
     * px410 is 2131171457, two above px409, because px41 holds 1456.
     */
    public static final int px410 = 2131171457;
    public static final int px411 = 2131171458;
    public static final int px412 = 2131171459;
    public static final int px413 = 2131171460;
    public static final int px414 = 2131171461;
    public static final int px415 = 2131171462;
    public static final int px416 = 2131171463;
    public static final int px417 = 2131171464;
    public static final int px418 = 2131171465;
    public static final int px419 = 2131171466;
    public static final int px420 = 2131171468;
    public static final int px421 = 2131171469;
    public static final int px422 = 2131171470;
    public static final int px423 = 2131171471;
    public static final int px424 = 2131171472;
    public static final int px425 = 2131171473;
    public static final int px426 = 2131171474;
    public static final int px427 = 2131171475;
    public static final int px428 = 2131171476;
    public static final int px429 = 2131171477;
    public static final int px430 = 2131171479;
    public static final int px431 = 2131171480;
    public static final int px432 = 2131171481;
    public static final int px433 = 2131171482;
    public static final int px434 = 2131171483;
    public static final int px435 = 2131171484;
    public static final int px436 = 2131171485;
    public static final int px437 = 2131171486;
    public static final int px438 = 2131171487;
    public static final int px439 = 2131171488;
    public static final int px440 = 2131171490;
    public static final int px441 = 2131171491;
    public static final int px442 = 2131171492;
    public static final int px443 = 2131171493;
    public static final int px444 = 2131171494;
    public static final int px445 = 2131171495;
    public static final int px446 = 2131171496;
    public static final int px447 = 2131171497;
    public static final int px448 = 2131171498;
    /**
     * px449 is 2131171499, then px45 at 1500 and px450 at 1501. Every tenth three-digit name in
     * the px4xx range shows this one-slot skip.
     */
    public static final int px449 = 2131171499;
    public static final int px450 = 2131171501;
    public static final int px451 = 2131171502;
    public static final int px452 = 2131171503;
    public static final int px453 = 2131171504;
    public static final int px454 = 2131171505;
    public static final int px455 = 2131171506;
    public static final int px456 = 2131171507;
    public static final int px457 = 2131171508;
    public static final int px458 = 2131171509;
    public static final int px459 = 2131171510;
    public static final int px460 = 2131171512;
    public static final int px461 = 2131171513;
    public static final int px462 = 2131171514;
    public static final int px463 = 2131171515;
    public static final int px464 = 2131171516;
    public static final int px465 = 2131171517;
    public static final int px466 = 2131171518;
    public static final int px467 = 2131171519;
    public static final int px468 = 2131171520;
    public static final int px469 = 2131171521;
    public static final int px470 = 2131171523;
    public static final int px471 = 2131171524;
    public static final int px472 = 2131171525;
    public static final int px473 = 2131171526;
    public static final int px474 = 2131171527;
    public static final int px475 = 2131171528;
    public static final int px476 = 2131171529;
    public static final int px477 = 2131171530;
    public static final int px478 = 2131171531;
    public static final int px479 = 2131171532;
    public static final int px480 = 2131171534;
    public static final int px481 = 2131171535;
    public static final int px482 = 2131171536;
    public static final int px483 = 2131171537;
    public static final int px484 = 2131171538;
    public static final int px485 = 2131171539;
    public static final int px486 = 2131171540;
    public static final int px487 = 2131171541;
    public static final int px488 = 2131171542;
    public static final int px489 = 2131171543;
    public static final int px490 = 2131171545;
    public static final int px491 = 2131171546;
    public static final int px492 = 2131171547;
    public static final int px493 = 2131171548;
    public static final int px494 = 2131171549;
    public static final int px495 = 2131171550;
    public static final int px496 = 2131171551;
    public static final int px497 = 2131171552;
    public static final int px498 = 2131171553;
    /**
     * px499 is 2131171554. px5 follows at 1555, px50 at 1556 and px500 at 1557, so the jump to
     * px500 is three.
     */
    public static final int px499 = 2131171554;
    /**
     * px500 is 2131171557, three above px499 for the same reason px400 sits three above px399.
     */
    public static final int px500 = 2131171557;
    public static final int px501 = 2131171558;
    public static final int px502 = 2131171559;
    public static final int px503 = 2131171560;
    public static final int px504 = 2131171561;
    public static final int px505 = 2131171562;
    public static final int px506 = 2131171563;
    public static final int px507 = 2131171564;
    public static final int px508 = 2131171565;
    public static final int px509 = 2131171566;
    public static final int px510 = 2131171568;
    public static final int px511 = 2131171569;
    public static final int px512 = 2131171570;
    public static final int px513 = 2131171571;
    public static final int px514 = 2131171572;
    public static final int px515 = 2131171573;
    public static final int px516 = 2131171574;
    public static final int px517 = 2131171575;
    public static final int px518 = 2131171576;
    public static final int px519 = 2131171577;
    public static final int px520 = 2131171579;
    public static final int px521 = 2131171580;
    public static final int px522 = 2131171581;
    public static final int px523 = 2131171582;
    public static final int px524 = 2131171583;
    public static final int px525 = 2131171584;
    public static final int px526 = 2131171585;
    public static final int px527 = 2131171586;
    public static final int px528 = 2131171587;
    public static final int px529 = 2131171588;
    public static final int px530 = 2131171590;
    public static final int px531 = 2131171591;
    public static final int px532 = 2131171592;
    public static final int px533 = 2131171593;
    public static final int px534 = 2131171594;
    public static final int px535 = 2131171595;
    public static final int px536 = 2131171596;
    public static final int px537 = 2131171597;
    public static final int px538 = 2131171598;
    public static final int px539 = 2131171599;
    public static final int px540 = 2131171601;
    public static final int px541 = 2131171602;
    public static final int px542 = 2131171603;
    public static final int px543 = 2131171604;
    public static final int px544 = 2131171605;
    public static final int px545 = 2131171606;
    public static final int px546 = 2131171607;
    public static final int px547 = 2131171608;
    public static final int px548 = 2131171609;
    public static final int px549 = 2131171610;
    public static final int px550 = 2131171612;
    public static final int px551 = 2131171613;
    public static final int px552 = 2131171614;
    public static final int px553 = 2131171615;
    public static final int px554 = 2131171616;
    public static final int px555 = 2131171617;
    public static final int px556 = 2131171618;
    public static final int px557 = 2131171619;
    public static final int px558 = 2131171620;
    public static final int px559 = 2131171621;
    public static final int px560 = 2131171623;
    public static final int px561 = 2131171624;
    public static final int px562 = 2131171625;
    public static final int px563 = 2131171626;
    public static final int px564 = 2131171627;
    public static final int px565 = 2131171628;
    public static final int px566 = 2131171629;
    public static final int px567 = 2131171630;
    public static final int px568 = 2131171631;
    public static final int px569 = 2131171632;
    public static final int px570 = 2131171634;
    public static final int px571 = 2131171635;
    public static final int px572 = 2131171636;
    public static final int px573 = 2131171637;
    public static final int px574 = 2131171638;
    public static final int px575 = 2131171639;
    public static final int px576 = 2131171640;
    public static final int px577 = 2131171641;
    public static final int px578 = 2131171642;
    public static final int px579 = 2131171643;
    public static final int px580 = 2131171645;
    public static final int px581 = 2131171646;
    public static final int px582 = 2131171647;
    public static final int px583 = 2131171648;
    public static final int px584 = 2131171649;
    public static final int px585 = 2131171650;
    public static final int px586 = 2131171651;
    public static final int px587 = 2131171652;
    public static final int px588 = 2131171653;
    public static final int px589 = 2131171654;
    public static final int px590 = 2131171656;
    public static final int px591 = 2131171657;
    public static final int px592 = 2131171658;
    public static final int px593 = 2131171659;
    public static final int px594 = 2131171660;
    public static final int px595 = 2131171661;
    public static final int px596 = 2131171662;
    public static final int px597 = 2131171663;
    public static final int px598 = 2131171664;
    /**
     * px599 at 2131171665 and px600 at 1668 differ by 3, with px6 and px60 filling 1666 and 1667.
     */
    public static final int px599 = 2131171665;
    /**
     * px600 is 2131171668. After it the px6xx names advance by one, with the two-digit px61 to
     * px69 cutting in at each tenth name.
     */
    public static final int px600 = 2131171668;
    public static final int px601 = 2131171669;
    public static final int px602 = 2131171670;
    public static final int px603 = 2131171671;
    public static final int px604 = 2131171672;
    public static final int px605 = 2131171673;
    public static final int px606 = 2131171674;
    public static final int px607 = 2131171675;
    public static final int px608 = 2131171676;
    public static final int px609 = 2131171677;
    public static final int px610 = 2131171679;
    public static final int px611 = 2131171680;
    public static final int px612 = 2131171681;
    public static final int px613 = 2131171682;
    public static final int px614 = 2131171683;
    public static final int px615 = 2131171684;
    public static final int px616 = 2131171685;
    public static final int px617 = 2131171686;
    public static final int px618 = 2131171687;
    public static final int px619 = 2131171688;
    public static final int px620 = 2131171690;
    public static final int px621 = 2131171691;
    public static final int px622 = 2131171692;
    public static final int px623 = 2131171693;
    public static final int px624 = 2131171694;
    public static final int px625 = 2131171695;
    public static final int px626 = 2131171696;
    public static final int px627 = 2131171697;
    public static final int px628 = 2131171698;
    public static final int px629 = 2131171699;
    public static final int px630 = 2131171701;
    public static final int px631 = 2131171702;
    public static final int px632 = 2131171703;
    public static final int px633 = 2131171704;
    public static final int px634 = 2131171705;
    public static final int px635 = 2131171706;
    public static final int px636 = 2131171707;
    public static final int px637 = 2131171708;
    public static final int px638 = 2131171709;
    public static final int px639 = 2131171710;
    public static final int px640 = 2131171712;
    public static final int px641 = 2131171713;
    public static final int px642 = 2131171714;
    public static final int px643 = 2131171715;
    public static final int px644 = 2131171716;
    public static final int px645 = 2131171717;
    public static final int px646 = 2131171718;
    public static final int px647 = 2131171719;
    public static final int px648 = 2131171720;
    public static final int px649 = 2131171721;
    public static final int px650 = 2131171723;
    public static final int px651 = 2131171724;
    public static final int px652 = 2131171725;
    public static final int px653 = 2131171726;
    public static final int px654 = 2131171727;
    public static final int px655 = 2131171728;
    public static final int px656 = 2131171729;
    public static final int px657 = 2131171730;
    public static final int px658 = 2131171731;
    public static final int px659 = 2131171732;
    public static final int px660 = 2131171734;
    public static final int px661 = 2131171735;
    public static final int px662 = 2131171736;
    public static final int px663 = 2131171737;
    public static final int px664 = 2131171738;
    public static final int px665 = 2131171739;
    public static final int px666 = 2131171740;
    public static final int px667 = 2131171741;
    public static final int px668 = 2131171742;
    public static final int px669 = 2131171743;
    public static final int px670 = 2131171745;
    public static final int px671 = 2131171746;
    public static final int px672 = 2131171747;
    public static final int px673 = 2131171748;
    public static final int px674 = 2131171749;
    public static final int px675 = 2131171750;
    public static final int px676 = 2131171751;
    public static final int px677 = 2131171752;
    public static final int px678 = 2131171753;
    public static final int px679 = 2131171754;
    public static final int px680 = 2131171756;
    public static final int px681 = 2131171757;
    public static final int px682 = 2131171758;
    public static final int px683 = 2131171759;
    public static final int px684 = 2131171760;
    public static final int px685 = 2131171761;
    public static final int px686 = 2131171762;
    public static final int px687 = 2131171763;
    public static final int px688 = 2131171764;
    public static final int px689 = 2131171765;
    public static final int px690 = 2131171767;
    public static final int px691 = 2131171768;
    public static final int px692 = 2131171769;
    public static final int px693 = 2131171770;
    public static final int px694 = 2131171771;
    public static final int px695 = 2131171772;
    public static final int px696 = 2131171773;
    public static final int px697 = 2131171774;
    public static final int px698 = 2131171775;
    /**
     * px699 is 2131171776. px7 at 1777 and px70 at 1778 come next, before px700.
     */
    public static final int px699 = 2131171776;
    /**
     * px700 is 2131171779, three above px699.
     */
    public static final int px700 = 2131171779;
    public static final int px701 = 2131171780;
    public static final int px702 = 2131171781;
    public static final int px703 = 2131171782;
    public static final int px704 = 2131171783;
    public static final int px705 = 2131171784;
    public static final int px706 = 2131171785;
    public static final int px707 = 2131171786;
    public static final int px708 = 2131171787;
    public static final int px709 = 2131171788;
    public static final int px710 = 2131171790;
    public static final int px711 = 2131171791;
    public static final int px712 = 2131171792;
    public static final int px713 = 2131171793;
    public static final int px714 = 2131171794;
    public static final int px715 = 2131171795;
    public static final int px716 = 2131171796;
    public static final int px717 = 2131171797;
    public static final int px718 = 2131171798;
    public static final int px719 = 2131171799;
    public static final int px720 = 2131171801;
    public static final int px721 = 2131171802;
    public static final int px722 = 2131171803;
    public static final int px723 = 2131171804;
    public static final int px724 = 2131171805;
    public static final int px725 = 2131171806;
    public static final int px726 = 2131171807;
    public static final int px727 = 2131171808;
    public static final int px728 = 2131171809;
    public static final int px729 = 2131171810;
    public static final int px730 = 2131171812;
    public static final int px731 = 2131171813;
    public static final int px732 = 2131171814;
    public static final int px733 = 2131171815;
    public static final int px734 = 2131171816;
    public static final int px735 = 2131171817;
    public static final int px736 = 2131171818;
    public static final int px737 = 2131171819;
    public static final int px738 = 2131171820;
    public static final int px739 = 2131171821;
    public static final int px740 = 2131171823;
    public static final int px741 = 2131171824;
    public static final int px742 = 2131171825;
    public static final int px743 = 2131171826;
    public static final int px744 = 2131171827;
    public static final int px745 = 2131171828;
    public static final int px746 = 2131171829;
    public static final int px747 = 2131171830;
    public static final int px748 = 2131171831;
    public static final int px749 = 2131171832;
    public static final int px750 = 2131171834;
    public static final int px751 = 2131171835;
    public static final int px752 = 2131171836;
    public static final int px753 = 2131171837;
    public static final int px754 = 2131171838;
    public static final int px755 = 2131171839;
    public static final int px756 = 2131171840;
    public static final int px757 = 2131171841;
    public static final int px758 = 2131171842;
    public static final int px759 = 2131171843;
    public static final int px760 = 2131171845;
    public static final int px761 = 2131171846;
    public static final int px762 = 2131171847;
    public static final int px763 = 2131171848;
    public static final int px764 = 2131171849;
    public static final int px765 = 2131171850;
    public static final int px766 = 2131171851;
    public static final int px767 = 2131171852;
    public static final int px768 = 2131171853;
    public static final int px769 = 2131171854;
    public static final int px770 = 2131171856;
    public static final int px771 = 2131171857;
    public static final int px772 = 2131171858;
    public static final int px773 = 2131171859;
    public static final int px774 = 2131171860;
    public static final int px775 = 2131171861;
    public static final int px776 = 2131171862;
    public static final int px777 = 2131171863;
    public static final int px778 = 2131171864;
    public static final int px779 = 2131171865;
    public static final int px780 = 2131171867;
    public static final int px781 = 2131171868;
    public static final int px782 = 2131171869;
    public static final int px783 = 2131171870;
    public static final int px784 = 2131171871;
    public static final int px785 = 2131171872;
    public static final int px786 = 2131171873;
    public static final int px787 = 2131171874;
    public static final int px788 = 2131171875;
    public static final int px789 = 2131171876;
    public static final int px790 = 2131171878;
    public static final int px791 = 2131171879;
    public static final int px792 = 2131171880;
    public static final int px793 = 2131171881;
    public static final int px794 = 2131171882;
    public static final int px795 = 2131171883;
    public static final int px796 = 2131171884;
    public static final int px797 = 2131171885;
    public static final int px798 = 2131171886;
    /**
     * px799 is 2131171887, followed in value by px8, px80 and px800.
     */
    public static final int px799 = 2131171887;
    /**
     * px800 is 2131171890, three above px799, with px8 at 1888 and px80 at 1889 between.
     */
    public static final int px800 = 2131171890;
    public static final int px801 = 2131171891;
    public static final int px802 = 2131171892;
    public static final int px803 = 2131171893;
    public static final int px804 = 2131171894;
    public static final int px805 = 2131171895;
    public static final int px806 = 2131171896;
    public static final int px807 = 2131171897;
    public static final int px808 = 2131171898;
    public static final int px809 = 2131171899;
    public static final int px810 = 2131171901;
    public static final int px811 = 2131171902;
    public static final int px812 = 2131171903;
    public static final int px813 = 2131171904;
    public static final int px814 = 2131171905;
    public static final int px815 = 2131171906;
    public static final int px816 = 2131171907;
    public static final int px817 = 2131171908;
    public static final int px818 = 2131171909;
    public static final int px819 = 2131171910;
    public static final int px820 = 2131171912;
    public static final int px821 = 2131171913;
    public static final int px822 = 2131171914;
    public static final int px823 = 2131171915;
    public static final int px824 = 2131171916;
    public static final int px825 = 2131171917;
    public static final int px826 = 2131171918;
    public static final int px827 = 2131171919;
    public static final int px828 = 2131171920;
    public static final int px829 = 2131171921;
    public static final int px830 = 2131171923;
    public static final int px831 = 2131171924;
    public static final int px832 = 2131171925;
    public static final int px833 = 2131171926;
    public static final int px834 = 2131171927;
    public static final int px835 = 2131171928;
    public static final int px836 = 2131171929;
    public static final int px837 = 2131171930;
    public static final int px838 = 2131171931;
    public static final int px839 = 2131171932;
    /**
     * px840 is 2131171934, one above px84 at 1933, because px84 is a prefix of px840 and sorts
     * first.
     */
    public static final int px840 = 2131171934;
    public static final int px841 = 2131171935;
    public static final int px842 = 2131171936;
    public static final int px843 = 2131171937;
    public static final int px844 = 2131171938;
    public static final int px845 = 2131171939;
    public static final int px846 = 2131171940;
    public static final int px847 = 2131171941;
    /**
     * px848 is 2131171942, the top px value. The width_ values start higher: the lowest is
     * width_1314 at 2131172575, which is 633 above. As a result no px field and no width_ field
     * share a number.
     */
    public static final int px848 = 2131171942;
    /**
     * width_1314 is written in hex. 0x7f071cdf is 0x7f070000 plus 0x1cdf, which is 2131165184 +
     * 7391 = 2131172575 in decimal. Java reads both notations as the same int, so mixing hex here
     * with decimal lower down has no effect at run time. Converting to one base is the simplest
     * way to compare values across the two styles.
     */
    public static final int width_1314 = 0x7f071cdf;
    /**
     * width_1315 is 0x7f071ce0, one above width_1314: in hex, cdf + 1 = ce0, a carry from f to 0
     * in the last digit.
     */
    public static final int width_1315 = 0x7f071ce0;
    public static final int width_1316 = 0x7f071ce1;
    public static final int width_1317 = 0x7f071ce2;
    public static final int width_1318 = 0x7f071ce3;
    public static final int width_1319 = 0x7f071ce4;
    /**
     * width_132 is 0x7f071ce5, or 2131172581, and sits between width_1319 at ce4 and width_1320 at
     * ce6. The strings first differ at the digit after 13, where 2 outranks 1, and width_132 is
     * itself a prefix of width_1320.
     */
    public static final int width_132 = 0x7f071ce5;
    public static final int width_1320 = 0x7f071ce6;
    public static final int width_1321 = 0x7f071ce7;
    public static final int width_1322 = 0x7f071ce8;
    public static final int width_1323 = 0x7f071ce9;
    public static final int width_1324 = 0x7f071cea;
    public static final int width_1325 = 0x7f071ceb;
    public static final int width_1326 = 0x7f071cec;
    public static final int width_1327 = 0x7f071ced;
    public static final int width_1328 = 0x7f071cee;
    public static final int width_1329 = 0x7f071cef;
    /**
     * width_133 is 0x7f071cf0. It follows width_1329 at cef. From width_132 to width_133 the step
     * is 11 (cf0 − ce5 = 0xb), one slot per width_132x name plus width_133 itself.
     */
    public static final int width_133 = 0x7f071cf0;
    public static final int width_1330 = 0x7f071cf1;
    public static final int width_1331 = 0x7f071cf2;
    public static final int width_1332 = 0x7f071cf3;
    public static final int width_1333 = 0x7f071cf4;
    public static final int width_1334 = 0x7f071cf5;
    public static final int width_1335 = 0x7f071cf6;
    public static final int width_1336 = 0x7f071cf7;
    public static final int width_1337 = 0x7f071cf8;
    public static final int width_1338 = 0x7f071cf9;
    public static final int width_1339 = 0x7f071cfa;
    /**
     * width_134 is 0x7f071cfb, again 11 above width_133 (cfb − cf0 = 0xb). It sits between
     * width_1339 at cfa and width_1340 at cfc.
     */
    public static final int width_134 = 0x7f071cfb;
    public static final int width_1340 = 0x7f071cfc;
    public static final int width_1341 = 0x7f071cfd;
    public static final int width_1342 = 0x7f071cfe;
    public static final int width_1343 = 0x7f071cff;
    public static final int width_1344 = 0x7f071d00;
    public static final int width_1345 = 0x7f071d01;
    public static final int width_1346 = 0x7f071d02;
    public static final int width_1347 = 0x7f071d03;
    public static final int width_1348 = 0x7f071d04;
    public static final int width_1349 = 0x7f071d05;
    public static final int width_135 = 0x7f071d06;
    public static final int width_1350 = 0x7f071d07;
    public static final int width_1351 = 0x7f071d08;
    public static final int width_1352 = 0x7f071d09;
    public static final int width_1353 = 0x7f071d0a;
    public static final int width_1354 = 0x7f071d0b;
    public static final int width_1355 = 0x7f071d0c;
    public static final int width_1356 = 0x7f071d0d;
    public static final int width_1357 = 0x7f071d0e;
    public static final int width_1358 = 0x7f071d0f;
    public static final int width_1359 = 0x7f071d10;
    public static final int width_136 = 0x7f071d11;
    public static final int width_1360 = 0x7f071d12;
    public static final int width_1361 = 0x7f071d13;
    public static final int width_1362 = 0x7f071d14;
    public static final int width_1363 = 0x7f071d15;
    public static final int width_1364 = 0x7f071d16;
    public static final int width_1365 = 0x7f071d17;
    public static final int width_1366 = 0x7f071d18;
    public static final int width_1367 = 0x7f071d19;
    public static final int width_1368 = 0x7f071d1a;
    public static final int width_1369 = 0x7f071d1b;
    public static final int width_137 = 0x7f071d1c;
    public static final int width_1370 = 0x7f071d1d;
    public static final int width_1371 = 0x7f071d1e;
    public static final int width_1372 = 0x7f071d1f;
    public static final int width_1373 = 0x7f071d20;
    public static final int width_1374 = 0x7f071d21;
    public static final int width_1375 = 0x7f071d22;
    public static final int width_1376 = 0x7f071d23;
    public static final int width_1377 = 0x7f071d24;
    public static final int width_1378 = 0x7f071d25;
    public static final int width_1379 = 0x7f071d26;
    public static final int width_138 = 0x7f071d27;
    public static final int width_1380 = 0x7f071d28;
    public static final int width_1381 = 0x7f071d29;
    public static final int width_1382 = 0x7f071d2a;
    public static final int width_1383 = 0x7f071d2b;
    public static final int width_1384 = 0x7f071d2c;
    public static final int width_1385 = 0x7f071d2d;
    public static final int width_1386 = 0x7f071d2e;
    public static final int width_1387 = 0x7f071d2f;
    public static final int width_1388 = 0x7f071d30;
    public static final int width_1389 = 0x7f071d31;
    public static final int width_139 = 0x7f071d32;
    public static final int width_1390 = 0x7f071d33;
    public static final int width_1391 = 0x7f071d34;
    public static final int width_1392 = 0x7f071d35;
    public static final int width_1393 = 0x7f071d36;
    public static final int width_1394 = 0x7f071d37;
    public static final int width_1395 = 0x7f071d38;
    public static final int width_1396 = 0x7f071d39;
    public static final int width_1397 = 0x7f071d3a;
    public static final int width_1398 = 0x7f071d3b;
    public static final int width_1399 = 0x7f071d3c;
    /**
     * width_14 is 0x7f071d3d, or 2131172669. It comes after width_1399 at d3c and before width_140
     * at d3e and width_1400 at d3f. From width_1314 to here is 94 slots: 86 names width_1314 to
     * width_1399 plus 8 names width_132 to width_139.
     */
    public static final int width_14 = 0x7f071d3d;
    /**
     * width_140 is 0x7f071d3e, one above width_14, with width_1400 next at d3f.
     */
    public static final int width_140 = 0x7f071d3e;
    public static final int width_1400 = 0x7f071d3f;
    public static final int width_1401 = 0x7f071d40;
    public static final int width_1402 = 0x7f071d41;
    public static final int width_1403 = 0x7f071d42;
    public static final int width_1404 = 0x7f071d43;
    public static final int width_1405 = 0x7f071d44;
    public static final int width_1406 = 0x7f071d45;
    public static final int width_1407 = 0x7f071d46;
    public static final int width_1408 = 0x7f071d47;
    public static final int width_1409 = 0x7f071d48;
    public static final int width_141 = 0x7f071d49;
    public static final int width_1410 = 0x7f071d4a;
    public static final int width_1411 = 0x7f071d4b;
    public static final int width_1412 = 0x7f071d4c;
    public static final int width_1413 = 0x7f071d4d;
    public static final int width_1414 = 0x7f071d4e;
    public static final int width_1415 = 0x7f071d4f;
    public static final int width_1416 = 0x7f071d50;
    public static final int width_1417 = 0x7f071d51;
    public static final int width_1418 = 0x7f071d52;
    public static final int width_1419 = 0x7f071d53;
    public static final int width_142 = 0x7f071d54;
    public static final int width_1420 = 0x7f071d55;
    public static final int width_1421 = 0x7f071d56;
    public static final int width_1422 = 0x7f071d57;
    public static final int width_1423 = 0x7f071d58;
    public static final int width_1424 = 0x7f071d59;
    public static final int width_1425 = 0x7f071d5a;
    public static final int width_1426 = 0x7f071d5b;
    public static final int width_1427 = 0x7f071d5c;
    public static final int width_1428 = 0x7f071d5d;
    public static final int width_1429 = 0x7f071d5e;
    public static final int width_143 = 0x7f071d5f;
    public static final int width_1430 = 0x7f071d60;
    public static final int width_1431 = 0x7f071d61;
    public static final int width_1432 = 0x7f071d62;
    public static final int width_1433 = 0x7f071d63;
    public static final int width_1434 = 0x7f071d64;
    public static final int width_1435 = 0x7f071d65;
    public static final int width_1436 = 0x7f071d66;
    public static final int width_1437 = 0x7f071d67;
    public static final int width_1438 = 0x7f071d68;
    public static final int width_1439 = 0x7f071d69;
    public static final int width_144 = 0x7f071d6a;
    public static final int width_1440 = 0x7f071d6b;
    public static final int width_1441 = 0x7f071d6c;
    public static final int width_1442 = 0x7f071d6d;
    public static final int width_1443 = 0x7f071d6e;
    public static final int width_1444 = 0x7f071d6f;
    public static final int width_1445 = 0x7f071d70;
    public static final int width_1446 = 0x7f071d71;
    public static final int width_1447 = 0x7f071d72;
    public static final int width_1448 = 0x7f071d73;
    public static final int width_1449 = 0x7f071d74;
    public static final int width_145 = 0x7f071d75;
    public static final int width_1450 = 0x7f071d76;
    public static final int width_1451 = 0x7f071d77;
    public static final int width_1452 = 0x7f071d78;
    public static final int width_1453 = 0x7f071d79;
    public static final int width_1454 = 0x7f071d7a;
    public static final int width_1455 = 0x7f071d7b;
    public static final int width_1456 = 0x7f071d7c;
    public static final int width_1457 = 0x7f071d7d;
    public static final int width_1458 = 0x7f071d7e;
    public static final int width_1459 = 0x7f071d7f;
    public static final int width_146 = 0x7f071d80;
    public static final int width_1460 = 0x7f071d81;
    public static final int width_1461 = 0x7f071d82;
    public static final int width_1462 = 0x7f071d83;
    public static final int width_1463 = 0x7f071d84;
    public static final int width_1464 = 0x7f071d85;
    public static final int width_1465 = 0x7f071d86;
    public static final int width_1466 = 0x7f071d87;
    public static final int width_1467 = 0x7f071d88;
    public static final int width_1468 = 0x7f071d89;
    public static final int width_1469 = 0x7f071d8a;
    public static final int width_147 = 0x7f071d8b;
    public static final int width_1470 = 0x7f071d8c;
    public static final int width_1471 = 0x7f071d8d;
    public static final int width_1472 = 0x7f071d8e;
    public static final int width_1473 = 0x7f071d8f;
    public static final int width_1474 = 0x7f071d90;
    public static final int width_1475 = 0x7f071d91;
    public static final int width_1476 = 0x7f071d92;
    public static final int width_1477 = 0x7f071d93;
    public static final int width_1478 = 0x7f071d94;
    public static final int width_1479 = 0x7f071d95;
    public static final int width_148 = 0x7f071d96;
    public static final int width_1480 = 0x7f071d97;
    public static final int width_1481 = 0x7f071d98;
    public static final int width_1482 = 0x7f071d99;
    public static final int width_1483 = 0x7f071d9a;
    public static final int width_1484 = 0x7f071d9b;
    public static final int width_1485 = 0x7f071d9c;
    public static final int width_1486 = 0x7f071d9d;
    public static final int width_1487 = 0x7f071d9e;
    public static final int width_1488 = 0x7f071d9f;
    public static final int width_1489 = 0x7f071da0;
    public static final int width_149 = 0x7f071da1;
    public static final int width_1490 = 0x7f071da2;
    public static final int width_1491 = 0x7f071da3;
    public static final int width_1492 = 0x7f071da4;
    public static final int width_1493 = 0x7f071da5;
    public static final int width_1494 = 0x7f071da6;
    public static final int width_1495 = 0x7f071da7;
    public static final int width_1496 = 0x7f071da8;
    public static final int width_1497 = 0x7f071da9;
    public static final int width_1498 = 0x7f071daa;
    public static final int width_1499 = 0x7f071dab;
    /**
     * width_15 is 0x7f071dac, or 2131172780, exactly 111 above width_14 (0xdac − 0xd3d = 0x6f =
     * 111). This is the same stride as px4 to px5, since width_140 to width_149 and width_1400 to
     * width_1499 make 110 names between them.
     */
    public static final int width_15 = 0x7f071dac;
    /**
     * width_150 is 0x7f071dad, directly after width_15, and width_1500 follows at dae.
     */
    public static final int width_150 = 0x7f071dad;
    public static final int width_1500 = 0x7f071dae;
    public static final int width_1501 = 0x7f071daf;
    public static final int width_1502 = 0x7f071db0;
    public static final int width_1503 = 0x7f071db1;
    public static final int width_1504 = 0x7f071db2;
    public static final int width_1505 = 0x7f071db3;
    public static final int width_1506 = 0x7f071db4;
    public static final int width_1507 = 0x7f071db5;
    public static final int width_1508 = 0x7f071db6;
    public static final int width_1509 = 0x7f071db7;
    public static final int width_151 = 0x7f071db8;
    public static final int width_1510 = 0x7f071db9;
    public static final int width_1511 = 0x7f071dba;
    public static final int width_1512 = 0x7f071dbb;
    public static final int width_1513 = 0x7f071dbc;
    public static final int width_1514 = 0x7f071dbd;
    public static final int width_1515 = 0x7f071dbe;
    public static final int width_1516 = 0x7f071dbf;
    public static final int width_1517 = 0x7f071dc0;
    public static final int width_1518 = 0x7f071dc1;
    public static final int width_1519 = 0x7f071dc2;
    public static final int width_152 = 0x7f071dc3;
    public static final int width_1520 = 0x7f071dc4;
    public static final int width_1521 = 0x7f071dc5;
    public static final int width_1522 = 0x7f071dc6;
    public static final int width_1523 = 0x7f071dc7;
    public static final int width_1524 = 0x7f071dc8;
    public static final int width_1525 = 0x7f071dc9;
    public static final int width_1526 = 0x7f071dca;
    public static final int width_1527 = 0x7f071dcb;
    public static final int width_1528 = 0x7f071dcc;
    public static final int width_1529 = 0x7f071dcd;
    public static final int width_153 = 0x7f071dce;
    public static final int width_1530 = 0x7f071dcf;
    public static final int width_1531 = 0x7f071dd0;
    public static final int width_1532 = 0x7f071dd1;
    public static final int width_1533 = 0x7f071dd2;
    public static final int width_1534 = 0x7f071dd3;
    public static final int width_1535 = 0x7f071dd4;
    public static final int width_1536 = 0x7f071dd5;
    public static final int width_1537 = 0x7f071dd6;
    public static final int width_1538 = 0x7f071dd7;
    public static final int width_1539 = 0x7f071dd8;
    public static final int width_154 = 0x7f071dd9;
    public static final int width_1540 = 0x7f071dda;
    public static final int width_1541 = 0x7f071ddb;
    public static final int width_1542 = 0x7f071ddc;
    public static final int width_1543 = 0x7f071ddd;
    public static final int width_1544 = 0x7f071dde;
    public static final int width_1545 = 0x7f071ddf;
    public static final int width_1546 = 0x7f071de0;
    public static final int width_1547 = 0x7f071de1;
    public static final int width_1548 = 0x7f071de2;
    public static final int width_1549 = 0x7f071de3;
    public static final int width_155 = 0x7f071de4;
    public static final int width_1550 = 0x7f071de5;
    public static final int width_1551 = 0x7f071de6;
    public static final int width_1552 = 0x7f071de7;
    public static final int width_1553 = 0x7f071de8;
    public static final int width_1554 = 0x7f071de9;
    public static final int width_1555 = 0x7f071dea;
    public static final int width_1556 = 0x7f071deb;
    public static final int width_1557 = 0x7f071dec;
    public static final int width_1558 = 0x7f071ded;
    public static final int width_1559 = 0x7f071dee;
    public static final int width_156 = 0x7f071def;
    public static final int width_1560 = 0x7f071df0;
    public static final int width_1561 = 0x7f071df1;
    public static final int width_1562 = 0x7f071df2;
    public static final int width_1563 = 0x7f071df3;
    public static final int width_1564 = 0x7f071df4;
    public static final int width_1565 = 0x7f071df5;
    public static final int width_1566 = 0x7f071df6;
    public static final int width_1567 = 0x7f071df7;
    public static final int width_1568 = 0x7f071df8;
    public static final int width_1569 = 0x7f071df9;
    public static final int width_157 = 0x7f071dfa;
    public static final int width_1570 = 0x7f071dfb;
    public static final int width_1571 = 0x7f071dfc;
    public static final int width_1572 = 0x7f071dfd;
    public static final int width_1573 = 0x7f071dfe;
    public static final int width_1574 = 0x7f071dff;
    public static final int width_1575 = 0x7f071e00;
    public static final int width_1576 = 0x7f071e01;
    public static final int width_1577 = 0x7f071e02;
    public static final int width_1578 = 0x7f071e03;
    public static final int width_1579 = 0x7f071e04;
    public static final int width_158 = 0x7f071e05;
    public static final int width_1580 = 0x7f071e06;
    public static final int width_1581 = 0x7f071e07;
    public static final int width_1582 = 0x7f071e08;
    public static final int width_1583 = 0x7f071e09;
    public static final int width_1584 = 0x7f071e0a;
    public static final int width_1585 = 0x7f071e0b;
    public static final int width_1586 = 0x7f071e0c;
    public static final int width_1587 = 0x7f071e0d;
    public static final int width_1588 = 0x7f071e0e;
    public static final int width_1589 = 0x7f071e0f;
    public static final int width_159 = 0x7f071e10;
    public static final int width_1590 = 0x7f071e11;
    public static final int width_1591 = 0x7f071e12;
    public static final int width_1592 = 0x7f071e13;
    public static final int width_1593 = 0x7f071e14;
    public static final int width_1594 = 0x7f071e15;
    public static final int width_1595 = 0x7f071e16;
    public static final int width_1596 = 0x7f071e17;
    public static final int width_1597 = 0x7f071e18;
    public static final int width_1598 = 0x7f071e19;
    public static final int width_1599 = 0x7f071e1a;
    /**
     * width_16 is 0x7f071e1b, or 2131172891, another 111 on. It follows width_1599 at e1a.
     */
    public static final int width_16 = 0x7f071e1b;
    public static final int width_160 = 0x7f071e1c;
    public static final int width_1600 = 0x7f071e1d;
    public static final int width_1601 = 0x7f071e1e;
    public static final int width_1602 = 0x7f071e1f;
    public static final int width_1603 = 0x7f071e20;
    public static final int width_1604 = 0x7f071e21;
    public static final int width_1605 = 0x7f071e22;
    public static final int width_1606 = 0x7f071e23;
    public static final int width_1607 = 0x7f071e24;
    public static final int width_1608 = 0x7f071e25;
    public static final int width_1609 = 0x7f071e26;
    public static final int width_161 = 0x7f071e27;
    public static final int width_1610 = 0x7f071e28;
    public static final int width_1611 = 0x7f071e29;
    public static final int width_1612 = 0x7f071e2a;
    public static final int width_1613 = 0x7f071e2b;
    public static final int width_1614 = 0x7f071e2c;
    public static final int width_1615 = 0x7f071e2d;
    public static final int width_1616 = 0x7f071e2e;
    public static final int width_1617 = 0x7f071e2f;
    public static final int width_1618 = 0x7f071e30;
    public static final int width_1619 = 0x7f071e31;
    public static final int width_162 = 0x7f071e32;
    public static final int width_1620 = 0x7f071e33;
    public static final int width_1621 = 0x7f071e34;
    public static final int width_1622 = 0x7f071e35;
    public static final int width_1623 = 0x7f071e36;
    public static final int width_1624 = 0x7f071e37;
    public static final int width_1625 = 0x7f071e38;
    public static final int width_1626 = 0x7f071e39;
    public static final int width_1627 = 0x7f071e3a;
    public static final int width_1628 = 0x7f071e3b;
    public static final int width_1629 = 0x7f071e3c;
    public static final int width_163 = 0x7f071e3d;
    public static final int width_1630 = 0x7f071e3e;
    public static final int width_1631 = 0x7f071e3f;
    public static final int width_1632 = 0x7f071e40;
    public static final int width_1633 = 0x7f071e41;
    public static final int width_1634 = 0x7f071e42;
    public static final int width_1635 = 0x7f071e43;
    public static final int width_1636 = 0x7f071e44;
    public static final int width_1637 = 0x7f071e45;
    public static final int width_1638 = 0x7f071e46;
    public static final int width_1639 = 0x7f071e47;
    public static final int width_164 = 0x7f071e48;
    public static final int width_1640 = 0x7f071e49;
    public static final int width_1641 = 0x7f071e4a;
    public static final int width_1642 = 0x7f071e4b;
    public static final int width_1643 = 0x7f071e4c;
    public static final int width_1644 = 0x7f071e4d;
    public static final int width_1645 = 0x7f071e4e;
    public static final int width_1646 = 0x7f071e4f;
    public static final int width_1647 = 0x7f071e50;
    public static final int width_1648 = 0x7f071e51;
    public static final int width_1649 = 0x7f071e52;
    public static final int width_165 = 0x7f071e53;
    public static final int width_1650 = 0x7f071e54;
    public static final int width_1651 = 0x7f071e55;
    public static final int width_1652 = 0x7f071e56;
    public static final int width_1653 = 0x7f071e57;
    public static final int width_1654 = 0x7f071e58;
    public static final int width_1655 = 0x7f071e59;
    public static final int width_1656 = 0x7f071e5a;
    public static final int width_1657 = 0x7f071e5b;
    public static final int width_1658 = 0x7f071e5c;
    public static final int width_1659 = 0x7f071e5d;
    public static final int width_166 = 0x7f071e5e;
    public static final int width_1660 = 0x7f071e5f;
    public static final int width_1661 = 0x7f071e60;
    public static final int width_1662 = 0x7f071e61;
    public static final int width_1663 = 0x7f071e62;
    public static final int width_1664 = 0x7f071e63;
    public static final int width_1665 = 0x7f071e64;
    public static final int width_1666 = 0x7f071e65;
    public static final int width_1667 = 0x7f071e66;
    public static final int width_1668 = 0x7f071e67;
    public static final int width_1669 = 0x7f071e68;
    public static final int width_167 = 0x7f071e69;
    public static final int width_1670 = 0x7f071e6a;
    public static final int width_1671 = 0x7f071e6b;
    public static final int width_1672 = 0x7f071e6c;
    public static final int width_1673 = 0x7f071e6d;
    public static final int width_1674 = 0x7f071e6e;
    public static final int width_1675 = 0x7f071e6f;
    public static final int width_1676 = 0x7f071e70;
    public static final int width_1677 = 0x7f071e71;
    public static final int width_1678 = 0x7f071e72;
    public static final int width_1679 = 0x7f071e73;
    public static final int width_168 = 0x7f071e74;
    public static final int width_1680 = 0x7f071e75;
    public static final int width_1681 = 0x7f071e76;
    public static final int width_1682 = 0x7f071e77;
    public static final int width_1683 = 0x7f071e78;
    public static final int width_1684 = 0x7f071e79;
    public static final int width_1685 = 0x7f071e7a;
    public static final int width_1686 = 0x7f071e7b;
    public static final int width_1687 = 0x7f071e7c;
    public static final int width_1688 = 0x7f071e7d;
    public static final int width_1689 = 0x7f071e7e;
    public static final int width_169 = 0x7f071e7f;
    public static final int width_1690 = 0x7f071e80;
    public static final int width_1691 = 0x7f071e81;
    public static final int width_1692 = 0x7f071e82;
    public static final int width_1693 = 0x7f071e83;
    public static final int width_1694 = 0x7f071e84;
    public static final int width_1695 = 0x7f071e85;
    public static final int width_1696 = 0x7f071e86;
    public static final int width_1697 = 0x7f071e87;
    public static final int width_1698 = 0x7f071e88;
    public static final int width_1699 = 0x7f071e89;
    /**
     * width_17 is 0x7f071e8a, or 2131173002, and follows width_1699 at e89. width_170 at e8b and
     * width_1700 at e8c come next.
     */
    public static final int width_17 = 0x7f071e8a;
    public static final int width_170 = 0x7f071e8b;
    public static final int width_1700 = 0x7f071e8c;
    public static final int width_1701 = 0x7f071e8d;
    public static final int width_1702 = 0x7f071e8e;
    public static final int width_1703 = 0x7f071e8f;
    public static final int width_1704 = 0x7f071e90;
    public static final int width_1705 = 0x7f071e91;
    public static final int width_1706 = 0x7f071e92;
    public static final int width_1707 = 0x7f071e93;
    public static final int width_1708 = 0x7f071e94;
    public static final int width_1709 = 0x7f071e95;
    public static final int width_171 = 0x7f071e96;
    public static final int width_1710 = 0x7f071e97;
    public static final int width_1711 = 0x7f071e98;
    public static final int width_1712 = 0x7f071e99;
    public static final int width_1713 = 0x7f071e9a;
    public static final int width_1714 = 0x7f071e9b;
    public static final int width_1715 = 0x7f071e9c;
    public static final int width_1716 = 0x7f071e9d;
    public static final int width_1717 = 0x7f071e9e;
    public static final int width_1718 = 0x7f071e9f;
    public static final int width_1719 = 0x7f071ea0;
    public static final int width_172 = 0x7f071ea1;
    public static final int width_1720 = 0x7f071ea2;
    public static final int width_1721 = 0x7f071ea3;
    public static final int width_1722 = 0x7f071ea4;
    public static final int width_1723 = 0x7f071ea5;
    public static final int width_1724 = 0x7f071ea6;
    public static final int width_1725 = 0x7f071ea7;
    public static final int width_1726 = 0x7f071ea8;
    public static final int width_1727 = 0x7f071ea9;
    public static final int width_1728 = 0x7f071eaa;
    public static final int width_1729 = 0x7f071eab;
    public static final int width_173 = 0x7f071eac;
    public static final int width_1730 = 0x7f071ead;
    public static final int width_1731 = 0x7f071eae;
    public static final int width_1732 = 0x7f071eaf;
    public static final int width_1733 = 0x7f071eb0;
    public static final int width_1734 = 0x7f071eb1;
    public static final int width_1735 = 0x7f071eb2;
    public static final int width_1736 = 0x7f071eb3;
    public static final int width_1737 = 0x7f071eb4;
    public static final int width_1738 = 0x7f071eb5;
    public static final int width_1739 = 0x7f071eb6;
    public static final int width_174 = 0x7f071eb7;
    public static final int width_1740 = 0x7f071eb8;
    public static final int width_1741 = 0x7f071eb9;
    public static final int width_1742 = 0x7f071eba;
    public static final int width_1743 = 0x7f071ebb;
    public static final int width_1744 = 0x7f071ebc;
    public static final int width_1745 = 0x7f071ebd;
    public static final int width_1746 = 0x7f071ebe;
    public static final int width_1747 = 0x7f071ebf;
    public static final int width_1748 = 0x7f071ec0;
    public static final int width_1749 = 0x7f071ec1;
    public static final int width_175 = 0x7f071ec2;
    public static final int width_1750 = 0x7f071ec3;
    public static final int width_1751 = 0x7f071ec4;
    public static final int width_1752 = 0x7f071ec5;
    public static final int width_1753 = 0x7f071ec6;
    public static final int width_1754 = 0x7f071ec7;
    public static final int width_1755 = 0x7f071ec8;
    public static final int width_1756 = 0x7f071ec9;
    public static final int width_1757 = 0x7f071eca;
    public static final int width_1758 = 0x7f071ecb;
    public static final int width_1759 = 0x7f071ecc;
    public static final int width_176 = 0x7f071ecd;
    public static final int width_1760 = 0x7f071ece;
    public static final int width_1761 = 0x7f071ecf;
    public static final int width_1762 = 0x7f071ed0;
    public static final int width_1763 = 0x7f071ed1;
    public static final int width_1764 = 0x7f071ed2;
    /**
     * width_1765 is 0x7f071ed3, which is 2131165184 + 7891 = 2131173075, the last field written in
     * hex. The decimal width_1766 below is 2131173076, so the hex and decimal blocks together form
     * one unbroken run of values.
     */
    public static final int width_1765 = 0x7f071ed3;
    /**
     * width_2 is 2131173256. It sits after width_199 at 2131173255 and before width_20 at 3257 and
     * width_200 at 3258, even though it is declared well before all of them.
     */
    public static final int width_2 = 2131173256;
    /**
     * width_3 is 2131173367, 111 above width_2. Its neighbours are width_299 at 3366 and width_30
     * at 3368.
     */
    public static final int width_3 = 2131173367;
    /**
     * width_4 is 2131173478. Its neighbours are width_399 at 3477, width_40 at 3479 and width_400
     * at 3480.
     */
    public static final int width_4 = 2131173478;
    /**
     * width_5 is 2131173589, between width_499 at 3588 and width_50 at 3590, with width_500 at
     * 3591.
     */
    public static final int width_5 = 2131173589;

    /**
     * width_18 is 2131173113. It falls between width_1799 at 3112 and width_180 at 3114, so it is
     * the seam where the four-digit width_17xx names hand over to the width_18x names.
     */
    public static final int width_18 = 2131173113;
    /**
     * width_19 is 2131173224, between width_1899 at 3223 and width_190 at 3225, and 111 above
     * width_18.
     */
    public static final int width_19 = 2131173224;
    /**
     * width_20 to width_50 rise by 11 per name, for example width_20 at 3257 and width_21 at 3268,
     * because each two-digit name is trailed by its ten three-digit names. The step is 12 where a
     * one-digit name intervenes, as from width_29 at 3356 to width_30 at 3368, with width_3 at
     * 3367.
     */
    public static final int width_20 = 2131173257;
    public static final int width_21 = 2131173268;
    public static final int width_22 = 2131173279;
    public static final int width_23 = 2131173290;
    public static final int width_24 = 2131173301;
    public static final int width_25 = 2131173312;
    public static final int width_26 = 2131173323;
    public static final int width_27 = 2131173334;
    public static final int width_28 = 2131173345;
    public static final int width_29 = 2131173356;
    public static final int width_30 = 2131173368;
    public static final int width_31 = 2131173379;
    public static final int width_32 = 2131173390;
    public static final int width_33 = 2131173401;
    public static final int width_34 = 2131173412;
    public static final int width_35 = 2131173423;
    public static final int width_36 = 2131173434;
    public static final int width_37 = 2131173445;
    public static final int width_38 = 2131173456;
    public static final int width_39 = 2131173467;
    /**
     * width_40 is 2131173479, 12 above width_39 at 3467, because width_4 takes 3478.
     */
    public static final int width_40 = 2131173479;
    public static final int width_41 = 2131173490;
    public static final int width_42 = 2131173501;
    public static final int width_43 = 2131173512;
    public static final int width_44 = 2131173523;
    public static final int width_45 = 2131173534;
    public static final int width_46 = 2131173545;
    public static final int width_47 = 2131173556;
    public static final int width_48 = 2131173567;
    public static final int width_49 = 2131173578;
    /**
     * width_50 is 2131173590, 12 above width_49 at 3578, because width_5 takes 3589.
     */
    public static final int width_50 = 2131173590;

    /**
     * width_177 is 2131173080, between width_1769 at 3079 and width_1770 at 3081. From here on the
     * three-digit names interleave with the width_17xx to width_19xx four-digit names that are
     * declared later in the class.
     */
    public static final int width_177 = 2131173080;
    public static final int width_178 = 2131173091;
    public static final int width_179 = 2131173102;
    public static final int width_180 = 2131173114;
    public static final int width_181 = 2131173125;
    public static final int width_182 = 2131173136;
    public static final int width_183 = 2131173147;
    public static final int width_184 = 2131173158;
    public static final int width_185 = 2131173169;
    public static final int width_186 = 2131173180;
    public static final int width_187 = 2131173191;
    public static final int width_188 = 2131173202;
    public static final int width_189 = 2131173213;
    public static final int width_190 = 2131173225;
    public static final int width_191 = 2131173236;
    /**
     * width_192 is 2131173247 and width_193 is 3249, because width_1920 takes 3248 between them.
     * That makes the step from width_192 to width_193 only 2, unlike the 11 between width_190 at
     * 3225 and width_191 at 3236.
     */
    public static final int width_192 = 2131173247;
    /**
     * width_193 to width_199 run from 3249 to 3255 with no four-digit names between them, because
     * width_1920 is the highest four-digit width_ name.
     */
    public static final int width_193 = 2131173249;
    public static final int width_194 = 2131173250;
    public static final int width_195 = 2131173251;
    public static final int width_196 = 2131173252;
    public static final int width_197 = 2131173253;
    public static final int width_198 = 2131173254;
    /**
     * width_199 is 2131173255, and width_2 follows at 3256.
     */
    public static final int width_199 = 2131173255;
    /**
     * width_200 is 2131173258, three above width_199, because width_2 and width_20 come between.
     */
    public static final int width_200 = 2131173258;
    public static final int width_201 = 2131173259;
    public static final int width_202 = 2131173260;
    public static final int width_203 = 2131173261;
    public static final int width_204 = 2131173262;
    public static final int width_205 = 2131173263;
    public static final int width_206 = 2131173264;
    public static final int width_207 = 2131173265;
    public static final int width_208 = 2131173266;
    /**
     * width_209 is 2131173267. width_21 follows at 3268 and width_210 at 3269.
     */
    public static final int width_209 = 2131173267;
    public static final int width_210 = 2131173269;
    public static final int width_211 = 2131173270;
    public static final int width_212 = 2131173271;
    public static final int width_213 = 2131173272;
    public static final int width_214 = 2131173273;
    public static final int width_215 = 2131173274;
    public static final int width_216 = 2131173275;
    public static final int width_217 = 2131173276;
    public static final int width_218 = 2131173277;
    public static final int width_219 = 2131173278;
    public static final int width_220 = 2131173280;
    public static final int width_221 = 2131173281;
    public static final int width_222 = 2131173282;
    public static final int width_223 = 2131173283;
    public static final int width_224 = 2131173284;
    public static final int width_225 = 2131173285;
    public static final int width_226 = 2131173286;
    public static final int width_227 = 2131173287;
    public static final int width_228 = 2131173288;
    public static final int width_229 = 2131173289;
    public static final int width_230 = 2131173291;
    public static final int width_231 = 2131173292;
    public static final int width_232 = 2131173293;
    public static final int width_233 = 2131173294;
    public static final int width_234 = 2131173295;
    public static final int width_235 = 2131173296;
    public static final int width_236 = 2131173297;
    public static final int width_237 = 2131173298;
    public static final int width_238 = 2131173299;
    public static final int width_239 = 2131173300;
    public static final int width_240 = 2131173302;
    public static final int width_241 = 2131173303;
    public static final int width_242 = 2131173304;
    public static final int width_243 = 2131173305;
    public static final int width_244 = 2131173306;
    public static final int width_245 = 2131173307;
    public static final int width_246 = 2131173308;
    public static final int width_247 = 2131173309;
    public static final int width_248 = 2131173310;
    public static final int width_249 = 2131173311;
    public static final int width_250 = 2131173313;
    public static final int width_251 = 2131173314;
    public static final int width_252 = 2131173315;
    public static final int width_253 = 2131173316;
    public static final int width_254 = 2131173317;
    public static final int width_255 = 2131173318;
    public static final int width_256 = 2131173319;
    public static final int width_257 = 2131173320;
    public static final int width_258 = 2131173321;
    public static final int width_259 = 2131173322;
    public static final int width_260 = 2131173324;
    public static final int width_261 = 2131173325;
    public static final int width_262 = 2131173326;
    public static final int width_263 = 2131173327;
    public static final int width_264 = 2131173328;
    public static final int width_265 = 2131173329;
    public static final int width_266 = 2131173330;
    public static final int width_267 = 2131173331;
    public static final int width_268 = 2131173332;
    public static final int width_269 = 2131173333;
    public static final int width_270 = 2131173335;
    public static final int width_271 = 2131173336;
    public static final int width_272 = 2131173337;
    public static final int width_273 = 2131173338;
    public static final int width_274 = 2131173339;
    public static final int width_275 = 2131173340;
    public static final int width_276 = 2131173341;
    public static final int width_277 = 2131173342;
    public static final int width_278 = 2131173343;
    public static final int width_279 = 2131173344;
    public static final int width_280 = 2131173346;
    public static final int width_281 = 2131173347;
    public static final int width_282 = 2131173348;
    public static final int width_283 = 2131173349;
    public static final int width_284 = 2131173350;
    public static final int width_285 = 2131173351;
    public static final int width_286 = 2131173352;
    public static final int width_287 = 2131173353;
    public static final int width_288 = 2131173354;
    public static final int width_289 = 2131173355;
    public static final int width_290 = 2131173357;
    public static final int width_291 = 2131173358;
    public static final int width_292 = 2131173359;
    public static final int width_293 = 2131173360;
    public static final int width_294 = 2131173361;
    public static final int width_295 = 2131173362;
    public static final int width_296 = 2131173363;
    public static final int width_297 = 2131173364;
    public static final int width_298 = 2131173365;
    public static final int width_299 = 2131173366;
    /**
     * width_300 is 2131173369, three above width_299 at 3366, with width_3 and width_30 between.
     */
    public static final int width_300 = 2131173369;
    public static final int width_301 = 2131173370;
    public static final int width_302 = 2131173371;
    public static final int width_303 = 2131173372;
    public static final int width_304 = 2131173373;
    public static final int width_305 = 2131173374;
    public static final int width_306 = 2131173375;
    public static final int width_307 = 2131173376;
    public static final int width_308 = 2131173377;
    public static final int width_309 = 2131173378;
    public static final int width_310 = 2131173380;
    public static final int width_311 = 2131173381;
    public static final int width_312 = 2131173382;
    public static final int width_313 = 2131173383;
    public static final int width_314 = 2131173384;
    public static final int width_315 = 2131173385;
    public static final int width_316 = 2131173386;
    public static final int width_317 = 2131173387;
    public static final int width_318 = 2131173388;
    public static final int width_319 = 2131173389;
    public static final int width_320 = 2131173391;
    public static final int width_321 = 2131173392;
    public static final int width_322 = 2131173393;
    public static final int width_323 = 2131173394;
    public static final int width_324 = 2131173395;
    public static final int width_325 = 2131173396;
    public static final int width_326 = 2131173397;
    public static final int width_327 = 2131173398;
    public static final int width_328 = 2131173399;
    public static final int width_329 = 2131173400;
    public static final int width_330 = 2131173402;
    public static final int width_331 = 2131173403;
    public static final int width_332 = 2131173404;
    public static final int width_333 = 2131173405;
    public static final int width_334 = 2131173406;
    public static final int width_335 = 2131173407;
    public static final int width_336 = 2131173408;
    public static final int width_337 = 2131173409;
    public static final int width_338 = 2131173410;
    public static final int width_339 = 2131173411;
    public static final int width_340 = 2131173413;
    public static final int width_341 = 2131173414;
    public static final int width_342 = 2131173415;
    public static final int width_343 = 2131173416;
    public static final int width_344 = 2131173417;
    public static final int width_345 = 2131173418;
    public static final int width_346 = 2131173419;
    public static final int width_347 = 2131173420;
    public static final int width_348 = 2131173421;
    public static final int width_349 = 2131173422;
    public static final int width_350 = 2131173424;
    public static final int width_351 = 2131173425;
    public static final int width_352 = 2131173426;
    public static final int width_353 = 2131173427;
    public static final int width_354 = 2131173428;
    public static final int width_355 = 2131173429;
    public static final int width_356 = 2131173430;
    public static final int width_357 = 2131173431;
    public static final int width_358 = 2131173432;
    public static final int width_359 = 2131173433;
    public static final int width_360 = 2131173435;
    public static final int width_361 = 2131173436;
    public static final int width_362 = 2131173437;
    public static final int width_363 = 2131173438;
    public static final int width_364 = 2131173439;
    public static final int width_365 = 2131173440;
    public static final int width_366 = 2131173441;
    public static final int width_367 = 2131173442;
    public static final int width_368 = 2131173443;
    public static final int width_369 = 2131173444;
    public static final int width_370 = 2131173446;
    public static final int width_371 = 2131173447;
    public static final int width_372 = 2131173448;
    public static final int width_373 = 2131173449;
    public static final int width_374 = 2131173450;
    public static final int width_375 = 2131173451;
    public static final int width_376 = 2131173452;
    public static final int width_377 = 2131173453;
    public static final int width_378 = 2131173454;
    public static final int width_379 = 2131173455;
    public static final int width_380 = 2131173457;
    public static final int width_381 = 2131173458;
    public static final int width_382 = 2131173459;
    public static final int width_383 = 2131173460;
    public static final int width_384 = 2131173461;
    public static final int width_385 = 2131173462;
    public static final int width_386 = 2131173463;
    public static final int width_387 = 2131173464;
    public static final int width_388 = 2131173465;
    public static final int width_389 = 2131173466;
    public static final int width_390 = 2131173468;
    public static final int width_391 = 2131173469;
    public static final int width_392 = 2131173470;
    public static final int width_393 = 2131173471;
    public static final int width_394 = 2131173472;
    public static final int width_395 = 2131173473;
    public static final int width_396 = 2131173474;
    public static final int width_397 = 2131173475;
    public static final int width_398 = 2131173476;
    /**
     * width_399 is 2131173477. width_400 sits three higher at 3480, after width_4 and width_40.
     */
    public static final int width_399 = 2131173477;
    public static final int width_400 = 2131173480;
    public static final int width_401 = 2131173481;
    public static final int width_402 = 2131173482;
    public static final int width_403 = 2131173483;
    public static final int width_404 = 2131173484;
    public static final int width_405 = 2131173485;
    public static final int width_406 = 2131173486;
    public static final int width_407 = 2131173487;
    public static final int width_408 = 2131173488;
    public static final int width_409 = 2131173489;
    public static final int width_410 = 2131173491;
    public static final int width_411 = 2131173492;
    public static final int width_412 = 2131173493;
    public static final int width_413 = 2131173494;
    public static final int width_414 = 2131173495;
    public static final int width_415 = 2131173496;
    public static final int width_416 = 2131173497;
    public static final int width_417 = 2131173498;
    public static final int width_418 = 2131173499;
    public static final int width_419 = 2131173500;
    public static final int width_420 = 2131173502;
    public static final int width_421 = 2131173503;
    public static final int width_422 = 2131173504;
    public static final int width_423 = 2131173505;
    public static final int width_424 = 2131173506;
    public static final int width_425 = 2131173507;
    public static final int width_426 = 2131173508;
    public static final int width_427 = 2131173509;
    public static final int width_428 = 2131173510;
    public static final int width_429 = 2131173511;
    public static final int width_430 = 2131173513;
    public static final int width_431 = 2131173514;
    public static final int width_432 = 2131173515;
    public static final int width_433 = 2131173516;
    public static final int width_434 = 2131173517;
    public static final int width_435 = 2131173518;
    public static final int width_436 = 2131173519;
    public static final int width_437 = 2131173520;
    public static final int width_438 = 2131173521;
    public static final int width_439 = 2131173522;
    public static final int width_440 = 2131173524;
    public static final int width_441 = 2131173525;
    public static final int width_442 = 2131173526;
    public static final int width_443 = 2131173527;
    public static final int width_444 = 2131173528;
    public static final int width_445 = 2131173529;
    public static final int width_446 = 2131173530;
    public static final int width_447 = 2131173531;
    public static final int width_448 = 2131173532;
    public static final int width_449 = 2131173533;
    public static final int width_450 = 2131173535;
    public static final int width_451 = 2131173536;
    public static final int width_452 = 2131173537;
    public static final int width_453 = 2131173538;
    public static final int width_454 = 2131173539;
    public static final int width_455 = 2131173540;
    public static final int width_456 = 2131173541;
    public static final int width_457 = 2131173542;
    public static final int width_458 = 2131173543;
    public static final int width_459 = 2131173544;
    public static final int width_460 = 2131173546;
    public static final int width_461 = 2131173547;
    public static final int width_462 = 2131173548;
    public static final int width_463 = 2131173549;
    public static final int width_464 = 2131173550;
    public static final int width_465 = 2131173551;
    public static final int width_466 = 2131173552;
    public static final int width_467 = 2131173553;
    public static final int width_468 = 2131173554;
    public static final int width_469 = 2131173555;
    public static final int width_470 = 2131173557;
    public static final int width_471 = 2131173558;
    public static final int width_472 = 2131173559;
    public static final int width_473 = 2131173560;
    public static final int width_474 = 2131173561;
    public static final int width_475 = 2131173562;
    public static final int width_476 = 2131173563;
    public static final int width_477 = 2131173564;
    public static final int width_478 = 2131173565;
    public static final int width_479 = 2131173566;
    public static final int width_480 = 2131173568;
    public static final int width_481 = 2131173569;
    public static final int width_482 = 2131173570;
    public static final int width_483 = 2131173571;
    public static final int width_484 = 2131173572;
    public static final int width_485 = 2131173573;
    public static final int width_486 = 2131173574;
    public static final int width_487 = 2131173575;
    public static final int width_488 = 2131173576;
    public static final int width_489 = 2131173577;
    public static final int width_490 = 2131173579;
    public static final int width_491 = 2131173580;
    public static final int width_492 = 2131173581;
    public static final int width_493 = 2131173582;
    public static final int width_494 = 2131173583;
    public static final int width_495 = 2131173584;
    public static final int width_496 = 2131173585;
    public static final int width_497 = 2131173586;
    public static final int width_498 = 2131173587;
    public static final int width_499 = 2131173588;
    /**
     * width_500 is 2131173591, three above width_499 at 3588.
     */
    public static final int width_500 = 2131173591;
    public static final int width_501 = 2131173592;
    /**
     * width_502 is 2131173593, the highest value in the run that began at width_1314. That run
     * holds 1019 consecutive numbers from 2131172575: 501 in the hex block and 518 in the decimal
     * names up to here. The next field by value, width_98, starts again at 2131174122.
     */
    public static final int width_502 = 2131173593;


    /**
     * width_1766 is 2131173076 and picks up exactly where the hex-written width_1765 (0x7f071ed3 =
     * 2131173075) stops. The extra space before the equals sign on these lines does not affect the
     * value.
     */
    public static final int width_1766  = 2131173076;
    public static final int width_1767  = 2131173077;
    public static final int width_1768  = 2131173078;
    /**
     * width_1769 at 3079 and width_1770 at 3081 skip 3080, which width_177 holds.
     */
    public static final int width_1769  = 2131173079;
    public static final int width_1770  = 2131173081;
    public static final int width_1771  = 2131173082;
    public static final int width_1772  = 2131173083;
    public static final int width_1773  = 2131173084;
    public static final int width_1774  = 2131173085;
    public static final int width_1775  = 2131173086;
    public static final int width_1776  = 2131173087;
    public static final int width_1777  = 2131173088;
    public static final int width_1778  = 2131173089;
    /**
     * width_1779 is 2131173090. width_178 follows at 3091 and width_1780 at 3092.
     */
    public static final int width_1779  = 2131173090;

    public static final int width_1780  = 2131173092;
    public static final int width_1781  = 2131173093;
    public static final int width_1782  = 2131173094;
    public static final int width_1783  = 2131173095;
    public static final int width_1784  = 2131173096;
    public static final int width_1785  = 2131173097;
    public static final int width_1786  = 2131173098;
    public static final int width_1787  = 2131173099;
    public static final int width_1788  = 2131173100;
    /**
     * width_1789 is 2131173101. width_179 at 3102 comes before width_1790 at 3103.
     */
    public static final int width_1789  = 2131173101;

    public static final int width_1790  = 2131173103;
    public static final int width_1791  = 2131173104;
    public static final int width_1792  = 2131173105;
    public static final int width_1793  = 2131173106;
    public static final int width_1794  = 2131173107;
    public static final int width_1795  = 2131173108;
    public static final int width_1796  = 2131173109;
    public static final int width_1797  = 2131173110;
    public static final int width_1798  = 2131173111;
    /**
     * width_1799 is 2131173112. width_18 at 3113 and width_180 at 3114 come next, so width_1800 at
     * 3115 is three above width_1799.
     */
    public static final int width_1799  = 2131173112;

    public static final int width_1800  = 2131173115;
    public static final int width_1801  = 2131173116;
    public static final int width_1802  = 2131173117;
    public static final int width_1803  = 2131173118;
    public static final int width_1804  = 2131173119;
    public static final int width_1805  = 2131173120;
    public static final int width_1806  = 2131173121;
    public static final int width_1807  = 2131173122;
    public static final int width_1808  = 2131173123;
    /**
     * width_1809 is 2131173124, and width_181 follows at 3125, one slot before width_1810 at 3126.
     */
    public static final int width_1809  = 2131173124;

    public static final int width_1810  = 2131173126;
    public static final int width_1811  = 2131173127;
    public static final int width_1812  = 2131173128;
    public static final int width_1813  = 2131173129;
    public static final int width_1814  = 2131173130;
    public static final int width_1815  = 2131173131;
    public static final int width_1816  = 2131173132;
    public static final int width_1817  = 2131173133;
    public static final int width_1818  = 2131173134;
    public static final int width_1819  = 2131173135;

    public static final int width_1820  = 2131173137;
    public static final int width_1821  = 2131173138;
    public static final int width_1822  = 2131173139;
    public static final int width_1823  = 2131173140;
    public static final int width_1824  = 2131173141;
    public static final int width_1825  = 2131173142;
    public static final int width_1826  = 2131173143;
    public static final int width_1827  = 2131173144;
    public static final int width_1828  = 2131173145;
    public static final int width_1829  = 2131173146;

    public static final int width_1830  = 2131173148;
    public static final int width_1831  = 2131173149;
    public static final int width_1832  = 2131173150;
    public static final int width_1833  = 2131173151;
    public static final int width_1834  = 2131173152;
    public static final int width_1835  = 2131173153;
    public static final int width_1836  = 2131173154;
    public static final int width_1837  = 2131173155;
    public static final int width_1838  = 2131173156;
    public static final int width_1839  = 2131173157;

    public static final int width_1840  = 2131173159;
    public static final int width_1841  = 2131173160;
    public static final int width_1842  = 2131173161;
    public static final int width_1843  = 2131173162;
    public static final int width_1844  = 2131173163;
    public static final int width_1845  = 2131173164;
    public static final int width_1846  = 2131173165;
    public static final int width_1847  = 2131173166;
    public static final int width_1848  = 2131173167;
    public static final int width_1849  = 2131173168;

    public static final int width_1850  = 2131173170;
    public static final int width_1851  = 2131173171;
    public static final int width_1852  = 2131173172;
    public static final int width_1853  = 2131173173;
    public static final int width_1854  = 2131173174;
    public static final int width_1855  = 2131173175;
    public static final int width_1856  = 2131173176;
    public static final int width_1857  = 2131173177;
    public static final int width_1858  = 2131173178;
    public static final int width_1859  = 2131173179;

    public static final int width_1860  = 2131173181;
    public static final int width_1861  = 2131173182;
    public static final int width_1862  = 2131173183;
    public static final int width_1863  = 2131173184;
    public static final int width_1864  = 2131173185;
    public static final int width_1865  = 2131173186;
    public static final int width_1866  = 2131173187;
    public static final int width_1867  = 2131173188;
    public static final int width_1868  = 2131173189;
    public static final int width_1869  = 2131173190;

    public static final int width_1870  = 2131173192;
    public static final int width_1871  = 2131173193;
    public static final int width_1872  = 2131173194;
    public static final int width_1873  = 2131173195;
    public static final int width_1874  = 2131173196;
    public static final int width_1875  = 2131173197;
    public static final int width_1876  = 2131173198;
    public static final int width_1877  = 2131173199;
    public static final int width_1878  = 2131173200;
    public static final int width_1879  = 2131173201;

    public static final int width_1880  = 2131173203;
    public static final int width_1881  = 2131173204;
    public static final int width_1882  = 2131173205;
    public static final int width_1883  = 2131173206;
    public static final int width_1884  = 2131173207;
    public static final int width_1885  = 2131173208;
    public static final int width_1886  = 2131173209;
    public static final int width_1887  = 2131173210;
    public static final int width_1888  = 2131173211;
    public static final int width_1889  = 2131173212;

    public static final int width_1890  = 2131173214;
    public static final int width_1891  = 2131173215;
    public static final int width_1892  = 2131173216;
    public static final int width_1893  = 2131173217;
    public static final int width_1894  = 2131173218;
    public static final int width_1895  = 2131173219;
    public static final int width_1896  = 2131173220;
    public static final int width_1897  = 2131173221;
    public static final int width_1898  = 2131173222;
    /**
     * width_1899 is 2131173223. After it come width_19 at 3224, width_190 at 3225 and width_1900
     * at 3226.
     */
    public static final int width_1899  = 2131173223;

    public static final int width_1900  = 2131173226;
    public static final int width_1901  = 2131173227;
    public static final int width_1902  = 2131173228;
    public static final int width_1903  = 2131173229;
    public static final int width_1904  = 2131173230;
    public static final int width_1905  = 2131173231;
    public static final int width_1906  = 2131173232;
    public static final int width_1907  = 2131173233;
    public static final int width_1908  = 2131173234;
    public static final int width_1909  = 2131173235;

    public static final int width_1910  = 2131173237;
    public static final int width_1911  = 2131173238;
    public static final int width_1912  = 2131173239;
    public static final int width_1913  = 2131173240;
    public static final int width_1914  = 2131173241;
    public static final int width_1915  = 2131173242;
    public static final int width_1916  = 2131173243;
    public static final int width_1917  = 2131173244;
    public static final int width_1918  = 2131173245;
    public static final int width_1919  = 2131173246;

    /**
     * width_1920 is 2131173248, between width_192 at 3247 and width_193 at 3249.
     */
    public static final int width_1920  = 2131173248;
    /**
     * width_98 is 2131174122 and opens a separate run. It sits before width_980 at 4123, since
     * width_98 is a prefix of width_980 and sorts first.
     */
    public static final int width_98 = 2131174122;

    /**
     * width_99 is 2131174133. It lies after width_989 at 4132 and before width_990 at 4134,
     * although it is declared ahead of width_980.
     */
    public static final int width_99 = 2131174133;

    /**
     * width_980 to width_989 take 4123 to 4132, ten consecutive values directly after width_98.
     */
    public static final int width_980 = 2131174123;

    public static final int width_981 = 2131174124;

    public static final int width_982 = 2131174125;

    public static final int width_983 = 2131174126;

    public static final int width_984 = 2131174127;

    public static final int width_985 = 2131174128;

    public static final int width_986 = 2131174129;

    public static final int width_987 = 2131174130;

    public static final int width_988 = 2131174131;

    public static final int width_989 = 2131174132;

    /**
     * width_990 is 2131174134, one above width_99, and width_990 to width_999 then run to 4143.
     */
    public static final int width_990 = 2131174134;

    public static final int width_991 = 2131174135;

    public static final int width_992 = 2131174136;

    public static final int width_993 = 2131174137;

    public static final int width_994 = 2131174138;

    public static final int width_995 = 2131174139;

    public static final int width_996 = 2131174140;

    public static final int width_997 = 2131174141;

    public static final int width_998 = 2131174142;

    /**
     * width_999 is 2131174143 and is followed by width_n1 at 4144. In character codes every digit
     * ('0' to '9', 48 to 57) comes before the letter n (110), so every width_ name with a digit
     * after the underscore sorts ahead of every width_n name.
     */
    public static final int width_999 = 2131174143;

    /**
     * width_n1 is 2131174144. Then come width_n10 at 4145, width_n100 at 4146 and width_n1000 at
     * 4147, each name a prefix of the next.
     */
    public static final int width_n1 = 2131174144;

    public static final int width_n10 = 2131174145;

    public static final int width_n100 = 2131174146;

    /**
     * width_n1000 is 2131174147, and width_n1000 to width_n1009 run through 4156 before any
     * three-digit name cuts in.
     */
    public static final int width_n1000 = 2131174147;

    public static final int width_n1001 = 2131174148;

    public static final int width_n1002 = 2131174149;

    public static final int width_n1003 = 2131174150;

    public static final int width_n1004 = 2131174151;

    public static final int width_n1005 = 2131174152;

    public static final int width_n1006 = 2131174153;

    public static final int width_n1007 = 2131174154;

    public static final int width_n1008 = 2131174155;

    /**
     * width_n1009 is 2131174156. width_n101 follows at 4157, before width_n1010 at 4158.
     */
    public static final int width_n1009 = 2131174156;

    public static final int width_n101 = 2131174157;

    public static final int width_n1010 = 2131174158;

    public static final int width_n1011 = 2131174159;

    public static final int width_n1012 = 2131174160;

    public static final int width_n1013 = 2131174161;

    public static final int width_n1014 = 2131174162;

    public static final int width_n1015 = 2131174163;

    public static final int width_n1016 = 2131174164;

    public static final int width_n1017 = 2131174165;

    public static final int width_n1018 = 2131174166;

    public static final int width_n1019 = 2131174167;

    public static final int width_n102 = 2131174168;

    public static final int width_n1020 = 2131174169;

    public static final int width_n1021 = 2131174170;

    public static final int width_n1022 = 2131174171;

    public static final int width_n1023 = 2131174172;

    public static final int width_n1024 = 2131174173;

    public static final int width_n1025 = 2131174174;

    public static final int width_n1026 = 2131174175;

    public static final int width_n1027 = 2131174176;

    public static final int width_n1028 = 2131174177;

    public static final int width_n1029 = 2131174178;

    public static final int width_n103 = 2131174179;

    public static final int width_n1030 = 2131174180;

    public static final int width_n1031 = 2131174181;

    public static final int width_n1032 = 2131174182;

    public static final int width_n1033 = 2131174183;

    public static final int width_n1034 = 2131174184;

    public static final int width_n1035 = 2131174185;

    public static final int width_n1036 = 2131174186;

    public static final int width_n1037 = 2131174187;

    public static final int width_n1038 = 2131174188;

    public static final int width_n1039 = 2131174189;

    public static final int width_n104 = 2131174190;

    public static final int width_n1040 = 2131174191;

    public static final int width_n1041 = 2131174192;

    public static final int width_n1042 = 2131174193;

    public static final int width_n1043 = 2131174194;

    public static final int width_n1044 = 2131174195;

    public static final int width_n1045 = 2131174196;

    public static final int width_n1046 = 2131174197;

    public static final int width_n1047 = 2131174198;

    public static final int width_n1048 = 2131174199;

    public static final int width_n1049 = 2131174200;

    public static final int width_n105 = 2131174201;

    public static final int width_n1050 = 2131174202;

    public static final int width_n1051 = 2131174203;

    public static final int width_n1052 = 2131174204;

    public static final int width_n1053 = 2131174205;

    public static final int width_n1054 = 2131174206;

    public static final int width_n1055 = 2131174207;

    public static final int width_n1056 = 2131174208;

    public static final int width_n1057 = 2131174209;

    public static final int width_n1058 = 2131174210;

    public static final int width_n1059 = 2131174211;

    public static final int width_n106 = 2131174212;

    public static final int width_n1060 = 2131174213;

    public static final int width_n1061 = 2131174214;

    public static final int width_n1062 = 2131174215;

    public static final int width_n1063 = 2131174216;

    public static final int width_n1064 = 2131174217;

    public static final int width_n1065 = 2131174218;

    public static final int width_n1066 = 2131174219;

    public static final int width_n1067 = 2131174220;

    public static final int width_n1068 = 2131174221;

    public static final int width_n1069 = 2131174222;

    public static final int width_n107 = 2131174223;

    public static final int width_n1070 = 2131174224;

    public static final int width_n1071 = 2131174225;

    public static final int width_n1072 = 2131174226;

    public static final int width_n1073 = 2131174227;

    public static final int width_n1074 = 2131174228;

    public static final int width_n1075 = 2131174229;

    public static final int width_n1076 = 2131174230;

    public static final int width_n1077 = 2131174231;

    public static final int width_n1078 = 2131174232;

    public static final int width_n1079 = 2131174233;

    public static final int width_n108 = 2131174234;

    public static final int width_n1080 = 2131174235;

    public static final int width_n1081 = 2131174236;

    public static final int width_n1082 = 2131174237;

    public static final int width_n1083 = 2131174238;

    public static final int width_n1084 = 2131174239;

    public static final int width_n1085 = 2131174240;

    public static final int width_n1086 = 2131174241;

    public static final int width_n1087 = 2131174242;

    public static final int width_n1088 = 2131174243;

    public static final int width_n1089 = 2131174244;

    public static final int width_n109 = 2131174245;

    public static final int width_n1090 = 2131174246;

    public static final int width_n1091 = 2131174247;

    public static final int width_n1092 = 2131174248;

    public static final int width_n1093 = 2131174249;

    public static final int width_n1094 = 2131174250;

    public static final int width_n1095 = 2131174251;

    public static final int width_n1096 = 2131174252;

    public static final int width_n1097 = 2131174253;

    public static final int width_n1098 = 2131174254;

    /**
     * width_n1099 is 2131174255. After it come width_n11 at 4256, width_n110 at 4257 and
     * width_n1100 at 4258.
     */
    public static final int width_n1099 = 2131174255;

    /**
     * width_n11 is 2131174256, 111 above width_n10 at 4145. The names width_n100 to width_n109 and
     * width_n1000 to width_n1099 fill the 110 slots between them.
     */
    public static final int width_n11 = 2131174256;

    public static final int width_n110 = 2131174257;

    public static final int width_n1100 = 2131174258;

    public static final int width_n1101 = 2131174259;

    public static final int width_n1102 = 2131174260;

    public static final int width_n1103 = 2131174261;

    public static final int width_n1104 = 2131174262;

    public static final int width_n1105 = 2131174263;

    public static final int width_n1106 = 2131174264;

    public static final int width_n1107 = 2131174265;

    public static final int width_n1108 = 2131174266;

    public static final int width_n1109 = 2131174267;

    public static final int width_n111 = 2131174268;

    public static final int width_n1110 = 2131174269;

    public static final int width_n1111 = 2131174270;

    public static final int width_n1112 = 2131174271;

    public static final int width_n1113 = 2131174272;

    public static final int width_n1114 = 2131174273;

    public static final int width_n1115 = 2131174274;

    public static final int width_n1116 = 2131174275;

    public static final int width_n1117 = 2131174276;

    public static final int width_n1118 = 2131174277;

    public static final int width_n1119 = 2131174278;

    public static final int width_n112 = 2131174279;

    public static final int width_n1120 = 2131174280;

    public static final int width_n1121 = 2131174281;

    public static final int width_n1122 = 2131174282;

    public static final int width_n1123 = 2131174283;

    public static final int width_n1124 = 2131174284;

    public static final int width_n1125 = 2131174285;

    public static final int width_n1126 = 2131174286;

    public static final int width_n1127 = 2131174287;

    public static final int width_n1128 = 2131174288;

    public static final int width_n1129 = 2131174289;

    public static final int width_n113 = 2131174290;

    public static final int width_n1130 = 2131174291;

    public static final int width_n1131 = 2131174292;

    public static final int width_n1132 = 2131174293;

    public static final int width_n1133 = 2131174294;

    public static final int width_n1134 = 2131174295;

    public static final int width_n1135 = 2131174296;

    public static final int width_n1136 = 2131174297;

    public static final int width_n1137 = 2131174298;

    public static final int width_n1138 = 2131174299;

    public static final int width_n1139 = 2131174300;

    public static final int width_n114 = 2131174301;

    public static final int width_n1140 = 2131174302;

    public static final int width_n1141 = 2131174303;

    public static final int width_n1142 = 2131174304;

    public static final int width_n1143 = 2131174305;

    public static final int width_n1144 = 2131174306;

    public static final int width_n1145 = 2131174307;

    public static final int width_n1146 = 2131174308;

    public static final int width_n1147 = 2131174309;

    public static final int width_n1148 = 2131174310;

    public static final int width_n1149 = 2131174311;

    public static final int width_n115 = 2131174312;

    public static final int width_n1150 = 2131174313;

    public static final int width_n1151 = 2131174314;

    public static final int width_n1152 = 2131174315;

    public static final int width_n1153 = 2131174316;

    public static final int width_n1154 = 2131174317;

    public static final int width_n1155 = 2131174318;

    public static final int width_n1156 = 2131174319;

    public static final int width_n1157 = 2131174320;

    public static final int width_n1158 = 2131174321;

    public static final int width_n1159 = 2131174322;

    public static final int width_n116 = 2131174323;

    public static final int width_n1160 = 2131174324;

    public static final int width_n1161 = 2131174325;

    public static final int width_n1162 = 2131174326;

    public static final int width_n1163 = 2131174327;

    public static final int width_n1164 = 2131174328;

    public static final int width_n1165 = 2131174329;

    public static final int width_n1166 = 2131174330;

    public static final int width_n1167 = 2131174331;

    public static final int width_n1168 = 2131174332;

    public static final int width_n1169 = 2131174333;

    public static final int width_n117 = 2131174334;

    public static final int width_n1170 = 2131174335;

    public static final int width_n1171 = 2131174336;

    public static final int width_n1172 = 2131174337;

    public static final int width_n1173 = 2131174338;

    public static final int width_n1174 = 2131174339;

    public static final int width_n1175 = 2131174340;

    public static final int width_n1176 = 2131174341;

    public static final int width_n1177 = 2131174342;

    public static final int width_n1178 = 2131174343;

    public static final int width_n1179 = 2131174344;

    public static final int width_n118 = 2131174345;

    public static final int width_n1180 = 2131174346;

    public static final int width_n1181 = 2131174347;

    public static final int width_n1182 = 2131174348;

    public static final int width_n1183 = 2131174349;

    public static final int width_n1184 = 2131174350;

    public static final int width_n1185 = 2131174351;

    public static final int width_n1186 = 2131174352;

    public static final int width_n1187 = 2131174353;

    public static final int width_n1188 = 2131174354;

    public static final int width_n1189 = 2131174355;

    public static final int width_n119 = 2131174356;

    public static final int width_n1190 = 2131174357;

    public static final int width_n1191 = 2131174358;

    public static final int width_n1192 = 2131174359;

    public static final int width_n1193 = 2131174360;

    public static final int width_n1194 = 2131174361;

    public static final int width_n1195 = 2131174362;

    public static final int width_n1196 = 2131174363;

    public static final int width_n1197 = 2131174364;

    public static final int width_n1198 = 2131174365;

    public static final int width_n1199 = 2131174366;

    /**
     * width_n12 is 2131174367, again 111 above width_n11, and follows width_n1199 at 4366.
     */
    public static final int width_n12 = 2131174367;

    public static final int width_n120 = 2131174368;

    public static final int width_n1200 = 2131174369;

    public static final int width_n1201 = 2131174370;

    public static final int width_n1202 = 2131174371;

    public static final int width_n1203 = 2131174372;

    public static final int width_n1204 = 2131174373;

    public static final int width_n1205 = 2131174374;

    public static final int width_n1206 = 2131174375;

    public static final int width_n1207 = 2131174376;

    public static final int width_n1208 = 2131174377;

    public static final int width_n1209 = 2131174378;

    public static final int width_n121 = 2131174379;

    public static final int width_n1210 = 2131174380;

    public static final int width_n1211 = 2131174381;

    public static final int width_n1212 = 2131174382;

    public static final int width_n1213 = 2131174383;

    public static final int width_n1214 = 2131174384;

    public static final int width_n1215 = 2131174385;

    public static final int width_n1216 = 2131174386;

    public static final int width_n1217 = 2131174387;

    public static final int width_n1218 = 2131174388;

    public static final int width_n1219 = 2131174389;

    public static final int width_n122 = 2131174390;

    public static final int width_n1220 = 2131174391;

    public static final int width_n1221 = 2131174392;

    public static final int width_n1222 = 2131174393;

    public static final int width_n1223 = 2131174394;

    public static final int width_n1224 = 2131174395;

    public static final int width_n1225 = 2131174396;

    public static final int width_n1226 = 2131174397;

    public static final int width_n1227 = 2131174398;

    public static final int width_n1228 = 2131174399;

    public static final int width_n1229 = 2131174400;

    public static final int width_n123 = 2131174401;

    public static final int width_n1230 = 2131174402;

    public static final int width_n1231 = 2131174403;

    public static final int width_n1232 = 2131174404;

    public static final int width_n1233 = 2131174405;

    public static final int width_n1234 = 2131174406;

    public static final int width_n1235 = 2131174407;

    public static final int width_n1236 = 2131174408;

    public static final int width_n1237 = 2131174409;

    public static final int width_n1238 = 2131174410;

    public static final int width_n1239 = 2131174411;

    public static final int width_n124 = 2131174412;

    public static final int width_n1240 = 2131174413;

    public static final int width_n1241 = 2131174414;

    public static final int width_n1242 = 2131174415;

    public static final int width_n1243 = 2131174416;

    public static final int width_n1244 = 2131174417;

    public static final int width_n1245 = 2131174418;

    public static final int width_n1246 = 2131174419;

    public static final int width_n1247 = 2131174420;

    public static final int width_n1248 = 2131174421;

    public static final int width_n1249 = 2131174422;

    public static final int width_n125 = 2131174423;

    public static final int width_n1250 = 2131174424;

    public static final int width_n1251 = 2131174425;

    public static final int width_n1252 = 2131174426;

    public static final int width_n1253 = 2131174427;

    public static final int width_n1254 = 2131174428;

    public static final int width_n1255 = 2131174429;

    public static final int width_n1256 = 2131174430;

    public static final int width_n1257 = 2131174431;

    public static final int width_n1258 = 2131174432;

    public static final int width_n1259 = 2131174433;

    public static final int width_n126 = 2131174434;

    public static final int width_n1260 = 2131174435;

    public static final int width_n1261 = 2131174436;

    public static final int width_n1262 = 2131174437;

    public static final int width_n1263 = 2131174438;

    public static final int width_n1264 = 2131174439;

    public static final int width_n1265 = 2131174440;

    public static final int width_n1266 = 2131174441;

    public static final int width_n1267 = 2131174442;

    public static final int width_n1268 = 2131174443;

    public static final int width_n1269 = 2131174444;

    public static final int width_n127 = 2131174445;

    public static final int width_n1270 = 2131174446;

    public static final int width_n1271 = 2131174447;

    public static final int width_n1272 = 2131174448;

    public static final int width_n1273 = 2131174449;

    public static final int width_n1274 = 2131174450;

    public static final int width_n1275 = 2131174451;

    public static final int width_n1276 = 2131174452;

    public static final int width_n1277 = 2131174453;

    public static final int width_n1278 = 2131174454;

    public static final int width_n1279 = 2131174455;

    public static final int width_n128 = 2131174456;

    public static final int width_n1280 = 2131174457;

    public static final int width_n1281 = 2131174458;

    public static final int width_n1282 = 2131174459;

    public static final int width_n1283 = 2131174460;

    public static final int width_n1284 = 2131174461;

    public static final int width_n1285 = 2131174462;

    public static final int width_n1286 = 2131174463;

    public static final int width_n1287 = 2131174464;

    public static final int width_n1288 = 2131174465;

    public static final int width_n1289 = 2131174466;

    public static final int width_n129 = 2131174467;

    public static final int width_n1290 = 2131174468;

    public static final int width_n1291 = 2131174469;

    public static final int width_n1292 = 2131174470;

    public static final int width_n1293 = 2131174471;

    public static final int width_n1294 = 2131174472;

    public static final int width_n1295 = 2131174473;

    public static final int width_n1296 = 2131174474;

    public static final int width_n1297 = 2131174475;

    public static final int width_n1298 = 2131174476;

    public static final int width_n1299 = 2131174477;

    /**
     * width_n13 is 2131174478, 111 above width_n12, and sits between width_n1299 at 4477 and
     * width_n130 at 4479.
     */
    public static final int width_n13 = 2131174478;

    public static final int width_n130 = 2131174479;

    public static final int width_n1300 = 2131174480;

    public static final int width_n1301 = 2131174481;

    public static final int width_n1302 = 2131174482;

    public static final int width_n1303 = 2131174483;

    public static final int width_n1304 = 2131174484;

    public static final int width_n1305 = 2131174485;

    public static final int width_n1306 = 2131174486;

    public static final int width_n1307 = 2131174487;

    public static final int width_n1308 = 2131174488;

    public static final int width_n1309 = 2131174489;

    public static final int width_n131 = 2131174490;

    public static final int width_n1310 = 2131174491;

    public static final int width_n1311 = 2131174492;

    public static final int width_n1312 = 2131174493;

    public static final int width_n1313 = 2131174494;

    public static final int width_n1314 = 2131174495;

    public static final int width_n1315 = 2131174496;

    public static final int width_n1316 = 2131174497;

    public static final int width_n1317 = 2131174498;

    public static final int width_n1318 = 2131174499;

    public static final int width_n1319 = 2131174500;

    public static final int width_n132 = 2131174501;

    public static final int width_n1320 = 2131174502;

    public static final int width_n1321 = 2131174503;

    public static final int width_n1322 = 2131174504;

    public static final int width_n1323 = 2131174505;

    public static final int width_n1324 = 2131174506;

    public static final int width_n1325 = 2131174507;

    public static final int width_n1326 = 2131174508;

    public static final int width_n1327 = 2131174509;

    public static final int width_n1328 = 2131174510;

    public static final int width_n1329 = 2131174511;

    public static final int width_n133 = 2131174512;

    public static final int width_n1330 = 2131174513;

    public static final int width_n1331 = 2131174514;

    public static final int width_n1332 = 2131174515;

    public static final int width_n1333 = 2131174516;

    public static final int width_n1334 = 2131174517;

    public static final int width_n1335 = 2131174518;

    public static final int width_n1336 = 2131174519;

    public static final int width_n1337 = 2131174520;

    public static final int width_n1338 = 2131174521;

    public static final int width_n1339 = 2131174522;

    public static final int width_n134 = 2131174523;

    public static final int width_n1340 = 2131174524;

    public static final int width_n1341 = 2131174525;

    public static final int width_n1342 = 2131174526;

    public static final int width_n1343 = 2131174527;

    public static final int width_n1344 = 2131174528;

    public static final int width_n1345 = 2131174529;

    public static final int width_n1346 = 2131174530;

    public static final int width_n1347 = 2131174531;

    public static final int width_n1348 = 2131174532;

    public static final int width_n1349 = 2131174533;

    public static final int width_n135 = 2131174534;

    public static final int width_n1350 = 2131174535;

    public static final int width_n1351 = 2131174536;

    public static final int width_n1352 = 2131174537;

    public static final int width_n1353 = 2131174538;

    public static final int width_n1354 = 2131174539;

    public static final int width_n1355 = 2131174540;

    public static final int width_n1356 = 2131174541;

    public static final int width_n1357 = 2131174542;

    public static final int width_n1358 = 2131174543;

    public static final int width_n1359 = 2131174544;

    public static final int width_n136 = 2131174545;

    public static final int width_n1360 = 2131174546;

    public static final int width_n1361 = 2131174547;

    public static final int width_n1362 = 2131174548;

    public static final int width_n1363 = 2131174549;

    public static final int width_n1364 = 2131174550;

    public static final int width_n1365 = 2131174551;

    public static final int width_n1366 = 2131174552;

    public static final int width_n1367 = 2131174553;

    public static final int width_n1368 = 2131174554;

    public static final int width_n1369 = 2131174555;

    public static final int width_n137 = 2131174556;

    public static final int width_n1370 = 2131174557;

    public static final int width_n1371 = 2131174558;

    public static final int width_n1372 = 2131174559;

    public static final int width_n1373 = 2131174560;

    public static final int width_n1374 = 2131174561;

    public static final int width_n1375 = 2131174562;

    public static final int width_n1376 = 2131174563;

    public static final int width_n1377 = 2131174564;

    public static final int width_n1378 = 2131174565;

    public static final int width_n1379 = 2131174566;

    public static final int width_n138 = 2131174567;

    public static final int width_n1380 = 2131174568;

    public static final int width_n1381 = 2131174569;

    public static final int width_n1382 = 2131174570;

    public static final int width_n1383 = 2131174571;

    public static final int width_n1384 = 2131174572;

    public static final int width_n1385 = 2131174573;

    public static final int width_n1386 = 2131174574;

    public static final int width_n1387 = 2131174575;

    public static final int width_n1388 = 2131174576;

    public static final int width_n1389 = 2131174577;

    public static final int width_n139 = 2131174578;

    public static final int width_n1390 = 2131174579;

    public static final int width_n1391 = 2131174580;

    public static final int width_n1392 = 2131174581;

    public static final int width_n1393 = 2131174582;

    public static final int width_n1394 = 2131174583;

    public static final int width_n1395 = 2131174584;

    public static final int width_n1396 = 2131174585;

    public static final int width_n1397 = 2131174586;

    public static final int width_n1398 = 2131174587;

    public static final int width_n1399 = 2131174588;

    /**
     * width_n14 is 2131174589 and comes after width_n1399 at 4588. width_n140 follows at 4590 and
     * width_n1400 at 4591.
     */
    public static final int width_n14 = 2131174589;

    public static final int width_n140 = 2131174590;

    public static final int width_n1400 = 2131174591;

    public static final int width_n1401 = 2131174592;

    public static final int width_n1402 = 2131174593;

    public static final int width_n1403 = 2131174594;

    public static final int width_n1404 = 2131174595;

    public static final int width_n1405 = 2131174596;

    public static final int width_n1406 = 2131174597;

    /**
     * width_n1407 is 2131174598 and closes the run that began at width_98. From width_n1 at 4144
     * to here there are 455 names: width_n1 and width_n10 to width_n14, each with its three- and
     * four-digit followers, ending with width_n1400 to width_n1407.
     */
    public static final int width_n1407 = 2131174598;
    /**
     * width_n2 is 2131175176, one above width_n199 at 2131175175 near the end of the class. The
     * width_n1835 block below therefore leads straight into the values that start here.
     */
    public static final int width_n2 = 2131175176;
    /**
     * width_n20 is 2131175177 and width_n200 is 5178, each one above the name it extends.
     */
    public static final int width_n20 = 2131175177;
    public static final int width_n200 = 2131175178;
    public static final int width_n201 = 2131175179;
    public static final int width_n202 = 2131175180;
    public static final int width_n203 = 2131175181;
    public static final int width_n204 = 2131175182;
    public static final int width_n205 = 2131175183;
    public static final int width_n206 = 2131175184;
    public static final int width_n207 = 2131175185;
    public static final int width_n208 = 2131175186;
    /**
     * width_n209 is 2131175187. width_n21 follows at 5188 and width_n210 at 5189.
     */
    public static final int width_n209 = 2131175187;
    public static final int width_n21 = 2131175188;
    public static final int width_n210 = 2131175189;
    public static final int width_n211 = 2131175190;
    public static final int width_n212 = 2131175191;
    public static final int width_n213 = 2131175192;
    public static final int width_n214 = 2131175193;
    public static final int width_n215 = 2131175194;
    public static final int width_n216 = 2131175195;
    public static final int width_n217 = 2131175196;
    public static final int width_n218 = 2131175197;
    public static final int width_n219 = 2131175198;
    public static final int width_n22 = 2131175199;
    public static final int width_n220 = 2131175200;
    public static final int width_n221 = 2131175201;
    public static final int width_n222 = 2131175202;
    public static final int width_n223 = 2131175203;
    public static final int width_n224 = 2131175204;
    public static final int width_n225 = 2131175205;
    public static final int width_n226 = 2131175206;
    public static final int width_n227 = 2131175207;
    public static final int width_n228 = 2131175208;
    public static final int width_n229 = 2131175209;
    public static final int width_n23 = 2131175210;
    public static final int width_n230 = 2131175211;
    public static final int width_n231 = 2131175212;
    public static final int width_n232 = 2131175213;
    public static final int width_n233 = 2131175214;
    public static final int width_n234 = 2131175215;
    public static final int width_n235 = 2131175216;
    public static final int width_n236 = 2131175217;
    public static final int width_n237 = 2131175218;
    public static final int width_n238 = 2131175219;
    public static final int width_n239 = 2131175220;
    public static final int width_n24 = 2131175221;
    public static final int width_n240 = 2131175222;
    public static final int width_n241 = 2131175223;
    public static final int width_n242 = 2131175224;
    public static final int width_n243 = 2131175225;
    public static final int width_n244 = 2131175226;
    public static final int width_n245 = 2131175227;
    public static final int width_n246 = 2131175228;
    public static final int width_n247 = 2131175229;
    public static final int width_n248 = 2131175230;
    public static final int width_n249 = 2131175231;
    public static final int width_n25 = 2131175232;
    public static final int width_n250 = 2131175233;
    public static final int width_n251 = 2131175234;
    public static final int width_n252 = 2131175235;
    public static final int width_n253 = 2131175236;
    public static final int width_n254 = 2131175237;
    public static final int width_n255 = 2131175238;
    public static final int width_n256 = 2131175239;
    public static final int width_n257 = 2131175240;
    public static final int width_n258 = 2131175241;
    public static final int width_n259 = 2131175242;
    public static final int width_n26 = 2131175243;
    public static final int width_n260 = 2131175244;
    public static final int width_n261 = 2131175245;
    public static final int width_n262 = 2131175246;
    public static final int width_n263 = 2131175247;
    public static final int width_n264 = 2131175248;
    public static final int width_n265 = 2131175249;
    public static final int width_n266 = 2131175250;
    public static final int width_n267 = 2131175251;
    public static final int width_n268 = 2131175252;
    public static final int width_n269 = 2131175253;
    public static final int width_n27 = 2131175254;
    public static final int width_n270 = 2131175255;
    public static final int width_n271 = 2131175256;
    public static final int width_n272 = 2131175257;
    public static final int width_n273 = 2131175258;
    public static final int width_n274 = 2131175259;
    public static final int width_n275 = 2131175260;
    public static final int width_n276 = 2131175261;
    public static final int width_n277 = 2131175262;
    public static final int width_n278 = 2131175263;
    public static final int width_n279 = 2131175264;
    public static final int width_n28 = 2131175265;
    public static final int width_n280 = 2131175266;
    public static final int width_n281 = 2131175267;
    public static final int width_n282 = 2131175268;
    public static final int width_n283 = 2131175269;
    public static final int width_n284 = 2131175270;
    public static final int width_n285 = 2131175271;
    public static final int width_n286 = 2131175272;
    public static final int width_n287 = 2131175273;
    public static final int width_n288 = 2131175274;
    public static final int width_n289 = 2131175275;
    public static final int width_n29 = 2131175276;
    public static final int width_n290 = 2131175277;
    public static final int width_n291 = 2131175278;
    public static final int width_n292 = 2131175279;
    public static final int width_n293 = 2131175280;
    public static final int width_n294 = 2131175281;
    public static final int width_n295 = 2131175282;
    public static final int width_n296 = 2131175283;
    public static final int width_n297 = 2131175284;
    public static final int width_n298 = 2131175285;
    public static final int width_n299 = 2131175286;
    /**
     * width_n3 is 2131175287, 111 above width_n2 at 5176. It follows width_n299 at 5286 and comes
     * before width_n30 at 5288.
     */
    public static final int width_n3 = 2131175287;
    public static final int width_n30 = 2131175288;
    public static final int width_n300 = 2131175289;
    public static final int width_n301 = 2131175290;
    public static final int width_n302 = 2131175291;
    public static final int width_n303 = 2131175292;
    public static final int width_n304 = 2131175293;
    public static final int width_n305 = 2131175294;
    public static final int width_n306 = 2131175295;
    public static final int width_n307 = 2131175296;
    public static final int width_n308 = 2131175297;
    public static final int width_n309 = 2131175298;
    public static final int width_n31 = 2131175299;
    public static final int width_n310 = 2131175300;
    public static final int width_n311 = 2131175301;
    public static final int width_n312 = 2131175302;
    public static final int width_n313 = 2131175303;
    public static final int width_n314 = 2131175304;
    public static final int width_n315 = 2131175305;
    public static final int width_n316 = 2131175306;
    public static final int width_n317 = 2131175307;
    public static final int width_n318 = 2131175308;
    public static final int width_n319 = 2131175309;
    public static final int width_n32 = 2131175310;
    public static final int width_n320 = 2131175311;
    public static final int width_n321 = 2131175312;
    public static final int width_n322 = 2131175313;
    public static final int width_n323 = 2131175314;
    public static final int width_n324 = 2131175315;
    public static final int width_n325 = 2131175316;
    public static final int width_n326 = 2131175317;
    public static final int width_n327 = 2131175318;
    public static final int width_n328 = 2131175319;
    public static final int width_n329 = 2131175320;
    public static final int width_n33 = 2131175321;
    public static final int width_n330 = 2131175322;
    public static final int width_n331 = 2131175323;
    public static final int width_n332 = 2131175324;
    public static final int width_n333 = 2131175325;
    public static final int width_n334 = 2131175326;
    public static final int width_n335 = 2131175327;
    public static final int width_n336 = 2131175328;
    public static final int width_n337 = 2131175329;
    public static final int width_n338 = 2131175330;
    public static final int width_n339 = 2131175331;
    public static final int width_n34 = 2131175332;
    public static final int width_n340 = 2131175333;
    public static final int width_n341 = 2131175334;
    public static final int width_n342 = 2131175335;
    public static final int width_n343 = 2131175336;
    public static final int width_n344 = 2131175337;
    public static final int width_n345 = 2131175338;
    public static final int width_n346 = 2131175339;
    public static final int width_n347 = 2131175340;
    public static final int width_n348 = 2131175341;
    public static final int width_n349 = 2131175342;
    public static final int width_n35 = 2131175343;
    public static final int width_n350 = 2131175344;
    public static final int width_n351 = 2131175345;
    public static final int width_n352 = 2131175346;
    public static final int width_n353 = 2131175347;
    public static final int width_n354 = 2131175348;
    public static final int width_n355 = 2131175349;
    public static final int width_n356 = 2131175350;
    public static final int width_n357 = 2131175351;
    public static final int width_n358 = 2131175352;
    public static final int width_n359 = 2131175353;
    public static final int width_n36 = 2131175354;
    public static final int width_n360 = 2131175355;
    public static final int width_n361 = 2131175356;
    public static final int width_n362 = 2131175357;
    public static final int width_n363 = 2131175358;
    public static final int width_n364 = 2131175359;
    public static final int width_n365 = 2131175360;
    public static final int width_n366 = 2131175361;
    public static final int width_n367 = 2131175362;
    public static final int width_n368 = 2131175363;
    public static final int width_n369 = 2131175364;
    public static final int width_n37 = 2131175365;
    public static final int width_n370 = 2131175366;
    public static final int width_n371 = 2131175367;
    public static final int width_n372 = 2131175368;
    public static final int width_n373 = 2131175369;
    public static final int width_n374 = 2131175370;
    public static final int width_n375 = 2131175371;
    public static final int width_n376 = 2131175372;
    public static final int width_n377 = 2131175373;
    public static final int width_n378 = 2131175374;
    public static final int width_n379 = 2131175375;
    public static final int width_n38 = 2131175376;
    public static final int width_n380 = 2131175377;
    public static final int width_n381 = 2131175378;
    public static final int width_n382 = 2131175379;
    public static final int width_n383 = 2131175380;
    public static final int width_n384 = 2131175381;
    public static final int width_n385 = 2131175382;
    public static final int width_n386 = 2131175383;
    public static final int width_n387 = 2131175384;
    public static final int width_n388 = 2131175385;
    public static final int width_n389 = 2131175386;
    public static final int width_n39 = 2131175387;
    public static final int width_n390 = 2131175388;
    public static final int width_n391 = 2131175389;
    public static final int width_n392 = 2131175390;
    public static final int width_n393 = 2131175391;
    public static final int width_n394 = 2131175392;
    public static final int width_n395 = 2131175393;
    public static final int width_n396 = 2131175394;
    public static final int width_n397 = 2131175395;
    public static final int width_n398 = 2131175396;
    public static final int width_n399 = 2131175397;
    /**
     * width_n4 is 2131175398, 111 above width_n3, between width_n399 at 5397 and width_n40 at
     * 5399.
     */
    public static final int width_n4 = 2131175398;
    public static final int width_n40 = 2131175399;
    public static final int width_n400 = 2131175400;
    public static final int width_n401 = 2131175401;
    public static final int width_n402 = 2131175402;
    public static final int width_n403 = 2131175403;
    public static final int width_n404 = 2131175404;
    public static final int width_n405 = 2131175405;
    public static final int width_n406 = 2131175406;
    public static final int width_n407 = 2131175407;
    public static final int width_n408 = 2131175408;
    public static final int width_n409 = 2131175409;
    public static final int width_n41 = 2131175410;
    public static final int width_n410 = 2131175411;
    public static final int width_n411 = 2131175412;
    public static final int width_n412 = 2131175413;
    public static final int width_n413 = 2131175414;
    public static final int width_n414 = 2131175415;
    public static final int width_n415 = 2131175416;
    public static final int width_n416 = 2131175417;
    public static final int width_n417 = 2131175418;
    public static final int width_n418 = 2131175419;
    public static final int width_n419 = 2131175420;
    public static final int width_n42 = 2131175421;
    public static final int width_n420 = 2131175422;
    public static final int width_n421 = 2131175423;
    public static final int width_n422 = 2131175424;
    public static final int width_n423 = 2131175425;
    public static final int width_n424 = 2131175426;
    public static final int width_n425 = 2131175427;
    public static final int width_n426 = 2131175428;
    public static final int width_n427 = 2131175429;
    public static final int width_n428 = 2131175430;
    public static final int width_n429 = 2131175431;
    public static final int width_n43 = 2131175432;
    public static final int width_n430 = 2131175433;
    public static final int width_n431 = 2131175434;
    public static final int width_n432 = 2131175435;
    public static final int width_n433 = 2131175436;
    public static final int width_n434 = 2131175437;
    public static final int width_n435 = 2131175438;
    public static final int width_n436 = 2131175439;
    public static final int width_n437 = 2131175440;
    public static final int width_n438 = 2131175441;
    public static final int width_n439 = 2131175442;
    public static final int width_n44 = 2131175443;
    public static final int width_n440 = 2131175444;
    public static final int width_n441 = 2131175445;
    public static final int width_n442 = 2131175446;
    public static final int width_n443 = 2131175447;
    public static final int width_n444 = 2131175448;
    public static final int width_n445 = 2131175449;
    public static final int width_n446 = 2131175450;
    public static final int width_n447 = 2131175451;
    public static final int width_n448 = 2131175452;
    public static final int width_n449 = 2131175453;
    public static final int width_n45 = 2131175454;
    public static final int width_n450 = 2131175455;
    public static final int width_n451 = 2131175456;
    public static final int width_n452 = 2131175457;
    public static final int width_n453 = 2131175458;
    public static final int width_n454 = 2131175459;
    public static final int width_n455 = 2131175460;
    public static final int width_n456 = 2131175461;
    public static final int width_n457 = 2131175462;
    public static final int width_n458 = 2131175463;
    public static final int width_n459 = 2131175464;
    public static final int width_n46 = 2131175465;
    public static final int width_n460 = 2131175466;
    public static final int width_n461 = 2131175467;
    public static final int width_n462 = 2131175468;
    public static final int width_n463 = 2131175469;
    public static final int width_n464 = 2131175470;
    public static final int width_n465 = 2131175471;
    public static final int width_n466 = 2131175472;
    public static final int width_n467 = 2131175473;
    public static final int width_n468 = 2131175474;
    public static final int width_n469 = 2131175475;
    public static final int width_n47 = 2131175476;
    public static final int width_n470 = 2131175477;
    public static final int width_n471 = 2131175478;
    public static final int width_n472 = 2131175479;
    public static final int width_n473 = 2131175480;
    public static final int width_n474 = 2131175481;
    public static final int width_n475 = 2131175482;
    public static final int width_n476 = 2131175483;
    public static final int width_n477 = 2131175484;
    public static final int width_n478 = 2131175485;
    public static final int width_n479 = 2131175486;
    public static final int width_n48 = 2131175487;
    public static final int width_n480 = 2131175488;
    public static final int width_n481 = 2131175489;
    public static final int width_n482 = 2131175490;
    public static final int width_n483 = 2131175491;
    public static final int width_n484 = 2131175492;
    public static final int width_n485 = 2131175493;
    public static final int width_n486 = 2131175494;
    public static final int width_n487 = 2131175495;
    public static final int width_n488 = 2131175496;
    public static final int width_n489 = 2131175497;
    public static final int width_n49 = 2131175498;
    public static final int width_n490 = 2131175499;
    public static final int width_n491 = 2131175500;
    public static final int width_n492 = 2131175501;
    public static final int width_n493 = 2131175502;
    public static final int width_n494 = 2131175503;
    public static final int width_n495 = 2131175504;
    public static final int width_n496 = 2131175505;
    public static final int width_n497 = 2131175506;
    public static final int width_n498 = 2131175507;
    public static final int width_n499 = 2131175508;
    /**
     * width_n5 is 2131175509, between width_n499 at 5508 and width_n50 at 5510.
     */
    public static final int width_n5 = 2131175509;
    /**
     * width_n50 is 2131175510, and width_n500 follows at 5511, the same prefix-first order seen
     * with width_n5.
     */
    public static final int width_n50 = 2131175510;
    public static final int width_n500 = 2131175511;
    public static final int width_n501 = 2131175512;
    public static final int width_n502 = 2131175513;
    public static final int width_n503 = 2131175514;
    public static final int width_n504 = 2131175515;
    public static final int width_n505 = 2131175516;
    public static final int width_n506 = 2131175517;
    public static final int width_n507 = 2131175518;
    public static final int width_n508 = 2131175519;
    public static final int width_n509 = 2131175520;
    public static final int width_n51 = 2131175521;
    public static final int width_n510 = 2131175522;
    public static final int width_n511 = 2131175523;
    public static final int width_n512 = 2131175524;
    public static final int width_n513 = 2131175525;
    public static final int width_n514 = 2131175526;
    public static final int width_n515 = 2131175527;
    public static final int width_n516 = 2131175528;
    public static final int width_n517 = 2131175529;
    public static final int width_n518 = 2131175530;
    public static final int width_n519 = 2131175531;
    public static final int width_n52 = 2131175532;
    public static final int width_n520 = 2131175533;
    public static final int width_n521 = 2131175534;
    public static final int width_n522 = 2131175535;
    public static final int width_n523 = 2131175536;
    public static final int width_n524 = 2131175537;
    public static final int width_n525 = 2131175538;
    public static final int width_n526 = 2131175539;
    public static final int width_n527 = 2131175540;
    public static final int width_n528 = 2131175541;
    public static final int width_n529 = 2131175542;
    public static final int width_n53 = 2131175543;
    public static final int width_n530 = 2131175544;
    public static final int width_n531 = 2131175545;
    public static final int width_n532 = 2131175546;
    public static final int width_n533 = 2131175547;
    public static final int width_n534 = 2131175548;
    public static final int width_n535 = 2131175549;
    public static final int width_n536 = 2131175550;
    public static final int width_n537 = 2131175551;
    public static final int width_n538 = 2131175552;
    public static final int width_n539 = 2131175553;
    public static final int width_n54 = 2131175554;
    public static final int width_n540 = 2131175555;
    public static final int width_n541 = 2131175556;
    public static final int width_n542 = 2131175557;
    public static final int width_n543 = 2131175558;
    public static final int width_n544 = 2131175559;
    public static final int width_n545 = 2131175560;
    public static final int width_n546 = 2131175561;
    public static final int width_n547 = 2131175562;
    public static final int width_n548 = 2131175563;
    public static final int width_n549 = 2131175564;
    /**
     * width_n55 is 2131175565, the largest value in the class. Integer.MAX_VALUE is 2147483647,
     * which leaves 16308082 of room. A decimal int literal above that bound does not compile,
     * while a hex literal up to 0xffffffff compiles to a negative int.
     */
    public static final int width_n55 = 2131175565;
    /**
     * width_n1835 is 2131175073, the lowest value of the final run, yet it is declared after
     * width_n55. By value it comes before everything from width_n2 to width_n55.
     */
    public static final int width_n1835 = 2131175073;
    public static final int width_n1836 = 2131175074;
    public static final int width_n1837 = 2131175075;
    public static final int width_n1838 = 2131175076;
    public static final int width_n1839 = 2131175077;
    /**
     * width_n184 is 2131175078, between width_n1839 at 5077 and width_n1840 at 5079.
     */
    public static final int width_n184 = 2131175078;
    public static final int width_n1840 = 2131175079;
    public static final int width_n1841 = 2131175080;
    public static final int width_n1842 = 2131175081;
    public static final int width_n1843 = 2131175082;
    public static final int width_n1844 = 2131175083;
    public static final int width_n1845 = 2131175084;
    public static final int width_n1846 = 2131175085;
    public static final int width_n1847 = 2131175086;
    public static final int width_n1848 = 2131175087;
    public static final int width_n1849 = 2131175088;
    /**
     * width_n185 is 2131175089, 11 above width_n184, because width_n1840 to width_n1849 lie
     * between them.
     */
    public static final int width_n185 = 2131175089;
    public static final int width_n1850 = 2131175090;
    public static final int width_n1851 = 2131175091;
    public static final int width_n1852 = 2131175092;
    public static final int width_n1853 = 2131175093;
    public static final int width_n1854 = 2131175094;
    public static final int width_n1855 = 2131175095;
    public static final int width_n1856 = 2131175096;
    public static final int width_n1857 = 2131175097;
    public static final int width_n1858 = 2131175098;
    public static final int width_n1859 = 2131175099;
    public static final int width_n186 = 2131175100;
    public static final int width_n1860 = 2131175101;
    public static final int width_n1861 = 2131175102;
    public static final int width_n1862 = 2131175103;
    public static final int width_n1863 = 2131175104;
    public static final int width_n1864 = 2131175105;
    public static final int width_n1865 = 2131175106;
    public static final int width_n1866 = 2131175107;
    public static final int width_n1867 = 2131175108;
    public static final int width_n1868 = 2131175109;
    public static final int width_n1869 = 2131175110;
    public static final int width_n187 = 2131175111;
    public static final int width_n1870 = 2131175112;
    public static final int width_n1871 = 2131175113;
    public static final int width_n1872 = 2131175114;
    public static final int width_n1873 = 2131175115;
    public static final int width_n1874 = 2131175116;
    public static final int width_n1875 = 2131175117;
    public static final int width_n1876 = 2131175118;
    public static final int width_n1877 = 2131175119;
    public static final int width_n1878 = 2131175120;
    public static final int width_n1879 = 2131175121;
    public static final int width_n188 = 2131175122;
    public static final int width_n1880 = 2131175123;
    public static final int width_n1881 = 2131175124;
    public static final int width_n1882 = 2131175125;
    public static final int width_n1883 = 2131175126;
    public static final int width_n1884 = 2131175127;
    public static final int width_n1885 = 2131175128;
    public static final int width_n1886 = 2131175129;
    public static final int width_n1887 = 2131175130;
    public static final int width_n1888 = 2131175131;
    public static final int width_n1889 = 2131175132;
    public static final int width_n189 = 2131175133;
    public static final int width_n1890 = 2131175134;
    public static final int width_n1891 = 2131175135;
    public static final int width_n1892 = 2131175136;
    public static final int width_n1893 = 2131175137;
    public static final int width_n1894 = 2131175138;
    public static final int width_n1895 = 2131175139;
    public static final int width_n1896 = 2131175140;
    public static final int width_n1897 = 2131175141;
    public static final int width_n1898 = 2131175142;
    public static final int width_n1899 = 2131175143;
    /**
     * width_n19 is 2131175144 and follows width_n1899 at 5143. width_n190 at 5145 and width_n1900
     * at 5146 follow it.
     */
    public static final int width_n19 = 2131175144;
    public static final int width_n190 = 2131175145;
    public static final int width_n1900 = 2131175146;
    public static final int width_n1901 = 2131175147;
    public static final int width_n1902 = 2131175148;
    public static final int width_n1903 = 2131175149;
    public static final int width_n1904 = 2131175150;
    public static final int width_n1905 = 2131175151;
    public static final int width_n1906 = 2131175152;
    public static final int width_n1907 = 2131175153;
    public static final int width_n1908 = 2131175154;
    public static final int width_n1909 = 2131175155;
    public static final int width_n191 = 2131175156;
    public static final int width_n1910 = 2131175157;
    public static final int width_n1911 = 2131175158;
    public static final int width_n1912 = 2131175159;
    public static final int width_n1913 = 2131175160;
    public static final int width_n1914 = 2131175161;
    public static final int width_n1915 = 2131175162;
    public static final int width_n1916 = 2131175163;
    public static final int width_n1917 = 2131175164;
    public static final int width_n1918 = 2131175165;
    public static final int width_n1919 = 2131175166;
    /**
     * width_n192 is 2131175167, directly before width_n1920 at 5168.
     */
    public static final int width_n192 = 2131175167;
    public static final int width_n1920 = 2131175168;
    /**
     * width_n193 to width_n199 run from 5169 to 5175 in steps of one, because width_n1920 is the
     * highest four-digit width_n name.
     */
    public static final int width_n193 = 2131175169;
    public static final int width_n194 = 2131175170;
    public static final int width_n195 = 2131175171;
    public static final int width_n196 = 2131175172;
    public static final int width_n197 = 2131175173;
    public static final int width_n198 = 2131175174;
    /**
     * width_n199 is 2131175175, one below width_n2 at 2131175176, which is declared far above.
     * Together the width_n1835 block and the width_n2 block make one unbroken run of 493 values,
     * from 2131175073 to 2131175565.
     */
    public static final int width_n199 = 2131175175;
}
