package com.brivetor.library_base_project;

/**
 * Integer identifiers for dimension resources, one constant per name. A value is an identifier,
 * not a size: px4 holds 2131171444, not 4. The 561 names here cover every value from 2131171382
 * through 2131171942 exactly once, so each value maps back to a single name. Values rise with the
 * string order of the names, not with their numeric suffix, so names that are neighbours by number
 * are not neighbours by value. Each field is a static final int compile-time constant, so javac
 * copies its value into every class that reads it. A changed value reaches those classes only
 * after they are recompiled.
 */
public final class R$dimen {
    /**
     * The string "px4" sorts after "px399" and before "px40". That places px4 at 2131171444,
     * between px399 (2131171443) and px40 (2131171445), far from px35 and px343 even though the
     * suffixes are close.
     */
    public static final int px4 = 2131171444;
    public static final int px5 = 2131171555;
    public static final int px6 = 2131171666;
    public static final int px7 = 2131171777;
    /**
     * The string "px8" sorts between "px799" and "px80", which gives 2131171888: one above px799
     * (2131171887) and one below px80 (2131171889).
     */
    public static final int px8 = 2131171888; /*8*/
    /**
     * Each two-digit name sorts just after the three-digit names it prefixes that sort before it.
     * So px35 (2131171389) sits between px349 (2131171388) and px350 (2131171390). That is why
     * px35 is lower than px8 and px4 despite its larger suffix.
     */
    public static final int px35 = 2131171389; /*35*/
    /**
     * Between consecutive two-digit names the step is 11, because ten three-digit names fall in
     * between. Here px35 is 2131171389 and px36 is 2131171400, with px350 to px359 in 2131171390
     * to 2131171399.
     */
    public static final int px36 = 2131171400; /*36*/
    public static final int px37 = 2131171411; /*37*/
    public static final int px38 = 2131171422; /*38*/
    public static final int px39 = 2131171433; /*39*/
    /**
     * Across a tens boundary the step is 12, because the one-digit name also sorts in between.
     * Here px39 is 2131171433 and px40 is 2131171445, with px390 to px399 and then px4
     * (2131171444) in between.
     */
    public static final int px40 = 2131171445; /*40*/
    public static final int px41 = 2131171456; /*41*/
    public static final int px42 = 2131171467; /*42*/
    public static final int px43 = 2131171478; /*43*/
    public static final int px44 = 2131171489; /*44*/
    public static final int px45 = 2131171500; /*45*/
    public static final int px46 = 2131171511; /*46*/
    public static final int px47 = 2131171522; /*47*/
    public static final int px48 = 2131171533; /*48*/
    public static final int px49 = 2131171544; /*49*/
    /**
     * Step of 12 from px49 (2131171544): px490 to px499 and px5 (2131171555) sort between px49 and
     * px50.
     */
    public static final int px50 = 2131171556; /*50*/
    public static final int px51 = 2131171567; /*51*/
    public static final int px52 = 2131171578; /*52*/
    public static final int px53 = 2131171589; /*53*/
    public static final int px54 = 2131171600; /*54*/
    public static final int px55 = 2131171611; /*55*/
    public static final int px56 = 2131171622; /*56*/
    public static final int px57 = 2131171633; /*57*/
    public static final int px58 = 2131171644; /*58*/
    public static final int px59 = 2131171655; /*59*/
    /**
     * Step of 12 from px59 (2131171655): px590 to px599 and px6 (2131171666) sort between px59 and
     * px60.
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
     * Step of 12 from px69 (2131171766): px690 to px699 and px7 (2131171777) sort between px69 and
     * px70.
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
     * Step of 12 from px79 (2131171877): px790 to px799 and px8 (2131171888) sort between px79 and
     * px80.
     */
    public static final int px80 = 2131171889; /*80*/
    public static final int px81 = 2131171900; /*81*/
    public static final int px82 = 2131171911; /*82*/
    public static final int px83 = 2131171922; /*83*/
    public static final int px84 = 2131171933; /*84*/

    /**
     * px343 holds the lowest value in the class. Through the three-digit run the value climbs by
     * one per name, except where a shorter name sorts in between.
     */
    public static final int px343 = 2131171382;
    public static final int px344 = 2131171383;
    public static final int px345 = 2131171384;
    public static final int px346 = 2131171385;
    public static final int px347 = 2131171386;
    public static final int px348 = 2131171387;
    public static final int px349 = 2131171388;
    /**
     * Two above px349 (2131171388), because px35 takes 2131171389.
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
     * Two above px359 (2131171399), because px36 takes 2131171400. The same skip of one value
     * recurs after every name ending in 9, as the two-digit name for the next ten claims it.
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
    public static final int px390 = 2131171434;
    public static final int px391 = 2131171435;
    public static final int px392 = 2131171436;
    public static final int px393 = 2131171437;
    public static final int px394 = 2131171438;
    public static final int px395 = 2131171439;
    public static final int px396 = 2131171440;
    public static final int px397 = 2131171441;
    public static final int px398 = 2131171442;
    public static final int px399 = 2131171443;
    /**
     * Three above px399 (2131171443), because px4 and px40 take 2131171444 and 2131171445. The
     * string "px400" sorts after both of its prefixes.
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
    public static final int px409 = 2131171455;
    /**
     * Two above px409 (2131171455), because px41 takes 2131171456.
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
    public static final int px499 = 2131171554;
    /**
     * Three above px499 (2131171554), because px5 and px50 take 2131171555 and 2131171556.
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
    public static final int px599 = 2131171665;
    /**
     * Three above px599 (2131171665), because px6 and px60 take 2131171666 and 2131171667.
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
    public static final int px699 = 2131171776;
    /**
     * Three above px699 (2131171776), because px7 and px70 take 2131171777 and 2131171778.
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
    public static final int px799 = 2131171887;
    /**
     * Three above px799 (2131171887), because px8 and px80 take 2131171888 and 2131171889.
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
     * Two above px839 (2131171932), because px84 takes 2131171933.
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
     * px848 holds the highest value in the class, 2131171942. It is 560 above px343, which spans
     * the 561 names with no value left out.
     */
    public static final int px848 = 2131171942;
}
