package com.brivetor.library_base_project;

/**
 * Dimension resource IDs for this package. Each field is an Android resource ID to pass to calls
 * such as Resources.getDimension or getDimensionPixelSize, not a size in pixels. Each value must
 * match an entry in the packaged resource table. Changing a number here makes a lookup return a
 * different dimension, or throw Resources.NotFoundException if no entry carries that ID.
 */
public final class R$dimen {

    /**
     * Read as hex, 2131174122 is 0x7F0722EA, in the usual 0xPPTTEEEE resource layout: package
     * 0x7F, type 0x07, entry 0x22EA. The package byte 0x7F keeps every ID here below
     * Integer.MAX_VALUE, so the values stay positive as int. Because each field is a static final
     * int with a constant initializer, Java copies the number into every class that reads it at
     * compile time. Code compiled against a different set of IDs keeps its old numbers until it is
     * recompiled.
     */
    public static final int width_98 = 2131174122;

    /**
     * IDs follow the names sorted as text, not as numbers. width_99 (…133) comes after width_989
     * (…132), because "989" sorts before "99". So a larger number in the name does not mean a
     * larger ID. Code must never step from one width to the next by adding 1 to an ID.
     */
    public static final int width_99 = 2131174133;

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
     * Numbering picks up again after width_99: width_990 is 2131174134, one past width_99's
     * 2131174133.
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

    public static final int width_999 = 2131174143;

    /**
     * In text order the letter n sorts after every digit, so the width_n group starts right after
     * width_999 (…143). width_n1 is …144, the next free entry.
     */
    public static final int width_n1 = 2131174144;

    /**
     * width_n10 directly follows width_n1. Text order keeps every name that starts with "n1"
     * together before "n11".
     */
    public static final int width_n10 = 2131174145;

    /**
     * width_n100 is placed before width_n1000 through width_n1009, and width_n101 only follows
     * those ten. A shorter name sorts before a longer one that starts with it.
     */
    public static final int width_n100 = 2131174146;

    /**
     * From here each four-digit name fills one ID in turn: width_n1000 is …147 and width_n1009 is
     * …156.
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

    public static final int width_n1009 = 2131174156;

    /**
     * width_n101 (…157) lands after width_n1009 (…156), not after width_n100 (…146). The ten names
     * width_n1000 to width_n1009 sit between them.
     */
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

    public static final int width_n1099 = 2131174255;

    /**
     * The step from width_n10 (2131174145) to width_n11 (2131174256) is 111 IDs. Between them come
     * width_n100, width_n1000–n1099 and width_n101–n109, which is 1 + 100 + 10 = 111 names. In a
     * lookup table or array indexed by ID, nearby name numbers can be far apart.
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
     * width_n12 (…367) again comes after the whole width_n1100–n1199 run. It is 111 IDs past
     * width_n11, by the same count as between width_n10 and width_n11.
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
     * width_n13 is 2131174478, 111 IDs past width_n12, following the same pattern.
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
     * width_n14 is 2131174589, again 111 past width_n13.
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
     * The IDs from width_98 (2131174122) to here (2131174598) form one unbroken run of 477 values,
     * 2131174598 − 2131174122 + 1. No two fields share an ID. Adding or removing a dimension
     * renumbers every later entry in the run, which is one more reason callers must rebuild
     * against the same set of IDs.
     */
    public static final int width_n1407 = 2131174598;

}
