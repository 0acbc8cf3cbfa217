package com.brivetor.library_base_project;

/**
 * Resource ids for dimension values, one int per name, read by Android resource lookups such as
 * Resources.getDimension or getDimensionPixelSize. Each value is an id, not a size: passing one
 * straight to a layout or drawing call would treat a number above two billion as pixels. The ids
 * follow the standard 0xPPTTEEEE layout: package byte, then type byte, then a 16-bit entry index.
 * For example, width_2 = 2131173256 = 0x7F071F88 has package 0x7F, type 0x07 and entry 0x1F88
 * (8072). Every field here shares the 0x7F07 prefix, so only the low 16 bits differ.
 */
public final class R$dimen {
    /**
     * The ids are handed out in string order of the names, not numeric order, so width_2 (…256)
     * sits right after width_199 (…255) and right before width_20 (…257). Sorting or comparing
     * these ids numerically will not give the widths in the order of their name suffixes.
     */
    public static final int width_2 = 2131173256;
    /**
     * These are static final int constants, so the Java compiler copies the literal value into any
     * class that reads them. A class compiled against older values keeps those values until it is
     * recompiled, even if this file changes.
     */
    public static final int width_3 = 2131173367;
    public static final int width_4 = 2131173478;
    public static final int width_5 = 2131173589;

    /**
     * width_18 = …113 falls between width_1799 (…112) and width_180 (…114), because "width_18"
     * sorts before "width_180" as a string. A name's position in this file gives no reliable hint
     * of its id.
     */
    public static final int width_18 = 2131173113;
    public static final int width_19 = 2131173224;
    /**
     * width_20 = …257 is wedged between width_2 (…256) and width_200 (…258). Any code that loops
     * from one id to another expecting consecutive name suffixes will pick up unrelated entries.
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
    public static final int width_50 = 2131173590;

    /**
     * width_177 = …080 is the id right after width_1769 (…079) and right before width_1770 (…081).
     * In every block of ids, each three-digit name is followed by its ten four-digit extensions
     * before the next three-digit name.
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
    /**
     * width_190 (…225) is preceded by width_1899 (…223) and width_19 (…224), and followed by
     * width_1900 (…226). Three different name lengths interleave here.
     */
    public static final int width_190 = 2131173225;
    public static final int width_191 = 2131173236;
    /**
     * width_192 = …247 and width_193 = …249 are not adjacent. Id …248 belongs to width_1920, which
     * sorts between them.
     */
    public static final int width_192 = 2131173247;
    /**
     * From width_193 through width_199 the ids do run consecutively (…249 to …255). That only
     * holds because no four-digit name in this class starts with 193 through 199.
     */
    public static final int width_193 = 2131173249;
    public static final int width_194 = 2131173250;
    public static final int width_195 = 2131173251;
    public static final int width_196 = 2131173252;
    public static final int width_197 = 2131173253;
    public static final int width_198 = 2131173254;
    public static final int width_199 = 2131173255;
    /**
     * width_200 jumps from …255 to …258. The ids …256 and …257 go to width_2 and width_20, which
     * sort after "width_199" and before "width_200".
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
    public static final int width_209 = 2131173267;
    /**
     * Each run of ten names (e.g. width_200–width_209, then width_210 onward) skips one id,
     * because the two-digit name with the same prefix (width_21 here, …268) sorts just before
     * width_210.
     */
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
     * width_300 skips two ids (…367, …368) for width_3 and width_30, matching the pattern at
     * width_200. The same double skip recurs at width_400 (width_4, width_40) and width_500
     * (width_5, width_50).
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
     * width_500 through width_502 are the highest ids in this class (…591 to …593). Adding a name
     * that sorts after them leaves every existing id unchanged. Adding one that sorts earlier
     * shifts all ids after its position by one.
     */
    public static final int width_500 = 2131173591;
    public static final int width_501 = 2131173592;
    public static final int width_502 = 2131173593;


    /**
     * width_1766 = …076 is the lowest id in this class. The four-digit names fill the slots
     * between the three-digit ones, so this block is spread through the same id range rather than
     * forming a separate range.
     */
    public static final int width_1766  = 2131173076;
    public static final int width_1767  = 2131173077;
    public static final int width_1768  = 2131173078;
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
    public static final int width_1779  = 2131173090;

    /**
     * width_1780 = …092 follows width_178 (…091), which follows width_1779 (…090). Each decade of
     * four-digit names is broken by exactly one three-digit name.
     */
    public static final int width_1780  = 2131173092;
    public static final int width_1781  = 2131173093;
    public static final int width_1782  = 2131173094;
    public static final int width_1783  = 2131173095;
    public static final int width_1784  = 2131173096;
    public static final int width_1785  = 2131173097;
    public static final int width_1786  = 2131173098;
    public static final int width_1787  = 2131173099;
    public static final int width_1788  = 2131173100;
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
    public static final int width_1799  = 2131173112;

    /**
     * Before width_1800 (…115) come width_18 (…113) and width_180 (…114), so this decade is
     * preceded by a two-id gap after width_1799 (…112).
     */
    public static final int width_1800  = 2131173115;
    public static final int width_1801  = 2131173116;
    public static final int width_1802  = 2131173117;
    public static final int width_1803  = 2131173118;
    public static final int width_1804  = 2131173119;
    public static final int width_1805  = 2131173120;
    public static final int width_1806  = 2131173121;
    public static final int width_1807  = 2131173122;
    public static final int width_1808  = 2131173123;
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
    public static final int width_1899  = 2131173223;

    /**
     * Before width_1900 (…226) come width_19 (…224) and width_190 (…225), the same two-id gap seen
     * before width_1800.
     */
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
     * width_1920 = …248 is the one four-digit name that sorts between width_192 (…247) and
     * width_193 (…249).
     */
    public static final int width_1920  = 2131173248;
}
