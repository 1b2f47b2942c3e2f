package TajMods0.hidden;

/**
 * Stand-in for the protector runtime's class-initialisation hooks. Each protected class calls one
 * of these from its static block; the hooks decoded nothing the app needs, so each does nothing.
 */
public final class Hidden0 {

    private Hidden0() {
    }

    public static void special_clinit_6_50(Class<?> type) {
    }

    public static void special_clinit_7_70(Class<?> type) {
    }

    public static void special_clinit_8_40(Class<?> type) {
    }

    public static void special_clinit_9_50(Class<?> type) {
    }

    public static void special_clinit_10_50(Class<?> type) {
    }

    public static void special_clinit_11_50(Class<?> type) {
    }

    public static void special_clinit_12_50(Class<?> type) {
    }

    public static void special_clinit_13_100(Class<?> type) {
    }

    public static void special_clinit_14_180(Class<?> type) {
    }

    public static void special_clinit_15_30(Class<?> type) {
    }

    public static void special_clinit_16_30(Class<?> type) {
    }

    public static void special_clinit_17_30(Class<?> type) {
    }

    public static void special_clinit_18_100(Class<?> type) {
    }

    public static void special_clinit_19_120(Class<?> type) {
    }

    public static void special_clinit_20_30(Class<?> type) {
    }

    public static void special_clinit_21_50(Class<?> type) {
    }

    public static void special_clinit_22_40(Class<?> type) {
    }

    public static void special_clinit_23_50(Class<?> type) {
    }

    public static void special_clinit_24_00(Class<?> type) {
    }

    public static void special_clinit_25_40(Class<?> type) {
    }

    public static void special_clinit_26_40(Class<?> type) {
    }

    public static void special_clinit_27_80(Class<?> type) {
    }

    public static void special_clinit_28_190(Class<?> type) {
    }

    public static void special_clinit_29_20(Class<?> type) {
    }

    public static void special_clinit_30_20(Class<?> type) {
    }

    public static void special_clinit_31_20(Class<?> type) {
    }

    public static void special_clinit_32_40(Class<?> type) {
    }

    public static void special_clinit_33_100(Class<?> type) {
    }

    public static void special_clinit_34_20(Class<?> type) {
    }

    public static void special_clinit_35_20(Class<?> type) {
    }

    public static void special_clinit_36_20(Class<?> type) {
    }

    public static void special_clinit_37_20(Class<?> type) {
    }

    public static void special_clinit_38_20(Class<?> type) {
    }

    public static void special_clinit_39_30(Class<?> type) {
    }

    public static void special_clinit_40_40(Class<?> type) {
    }

    public static void special_clinit_41_40(Class<?> type) {
    }

    public static void special_clinit_42_80(Class<?> type) {
    }

    public static void special_clinit_43_20(Class<?> type) {
    }

    public static void special_clinit_44_120(Class<?> type) {
    }

    public static void special_clinit_45_40(Class<?> type) {
    }

    public static void special_clinit_46_00(Class<?> type) {
    }

    public static void special_clinit_47_170(Class<?> type) {
    }

    public static void special_clinit_48_20(Class<?> type) {
    }

    public static void special_clinit_49_00(Class<?> type) {
    }

    public static void special_clinit_50_30(Class<?> type) {
    }

    public static void special_clinit_51_30(Class<?> type) {
    }

    public static void special_clinit_52_60(Class<?> type) {
    }

    public static void special_clinit_53_40(Class<?> type) {
    }

    public static void special_clinit_54_50(Class<?> type) {
    }

    public static void special_clinit_55_60(Class<?> type) {
    }

    public static void special_clinit_56_40(Class<?> type) {
    }

    public static void special_clinit_57_40(Class<?> type) {
    }

    public static void special_clinit_58_30(Class<?> type) {
    }

    public static void special_clinit_59_30(Class<?> type) {
    }

    public static void special_clinit_60_50(Class<?> type) {
    }

    public static void special_clinit_61_50(Class<?> type) {
    }

    public static void special_clinit_62_50(Class<?> type) {
    }

    public static void special_clinit_63_30(Class<?> type) {
    }

    public static void special_clinit_64_100(Class<?> type) {
    }

    public static void special_clinit_65_210(Class<?> type) {
    }

    public static void special_clinit_66_100(Class<?> type) {
    }

    public static void special_clinit_67_30(Class<?> type) {
    }

    public static void special_clinit_68_50(Class<?> type) {
    }

    public static void special_clinit_69_30(Class<?> type) {
    }

    public static void special_clinit_70_30(Class<?> type) {
    }

    public static void special_clinit_71_30(Class<?> type) {
    }

    public static void special_clinit_72_30(Class<?> type) {
    }

    public static void special_clinit_73_60(Class<?> type) {
    }

    public static void special_clinit_74_40(Class<?> type) {
    }

    public static void special_clinit_75_30(Class<?> type) {
    }

    public static void special_clinit_76_30(Class<?> type) {
    }

    public static void special_clinit_77_30(Class<?> type) {
    }

    public static void special_clinit_78_50(Class<?> type) {
    }

    public static void special_clinit_79_40(Class<?> type) {
    }

    public static void special_clinit_80_50(Class<?> type) {
    }

    public static void special_clinit_81_30(Class<?> type) {
    }

    public static void special_clinit_82_50(Class<?> type) {
    }

    public static void special_clinit_83_30(Class<?> type) {
    }

    public static void special_clinit_84_50(Class<?> type) {
    }

    public static void special_clinit_85_50(Class<?> type) {
    }

    public static void special_clinit_86_50(Class<?> type) {
    }

    public static void special_clinit_87_50(Class<?> type) {
    }

    public static void special_clinit_88_50(Class<?> type) {
    }

    public static void special_clinit_89_50(Class<?> type) {
    }

    public static void special_clinit_90_40(Class<?> type) {
    }

    public static void special_clinit_91_360(Class<?> type) {
    }

    public static void special_clinit_92_20(Class<?> type) {
    }

    public static void special_clinit_93_20(Class<?> type) {
    }

    public static void special_clinit_94_40(Class<?> type) {
    }

    public static void special_clinit_95_50(Class<?> type) {
    }

    public static void special_clinit_96_30(Class<?> type) {
    }

    public static void special_clinit_97_50(Class<?> type) {
    }

    public static void special_clinit_98_30(Class<?> type) {
    }

    public static void special_clinit_99_100(Class<?> type) {
    }

    public static void special_clinit_100_30(Class<?> type) {
    }

    public static void special_clinit_101_50(Class<?> type) {
    }

    public static void special_clinit_102_50(Class<?> type) {
    }

    public static void special_clinit_103_30(Class<?> type) {
    }

    public static void special_clinit_104_50(Class<?> type) {
    }

    public static void special_clinit_105_50(Class<?> type) {
    }

    public static void special_clinit_106_30(Class<?> type) {
    }

    public static void special_clinit_107_50(Class<?> type) {
    }

    public static void special_clinit_108_30(Class<?> type) {
    }

    public static void special_clinit_109_50(Class<?> type) {
    }

    public static void special_clinit_110_50(Class<?> type) {
    }

    public static void special_clinit_111_30(Class<?> type) {
    }

    public static void special_clinit_126_40(Class<?> type) {
    }

    public static void special_clinit_127_30(Class<?> type) {
    }

    public static void special_clinit_128_30(Class<?> type) {
    }

    public static void special_clinit_129_30(Class<?> type) {
    }

    public static void special_clinit_130_30(Class<?> type) {
    }

    public static void special_clinit_131_50(Class<?> type) {
    }

    public static void special_clinit_132_50(Class<?> type) {
    }

    public static void special_clinit_133_90(Class<?> type) {
    }

    public static void special_clinit_134_30(Class<?> type) {
    }

    public static void special_clinit_135_60(Class<?> type) {
    }

    public static void special_clinit_136_50(Class<?> type) {
    }

    public static void special_clinit_137_50(Class<?> type) {
    }

    public static void special_clinit_138_50(Class<?> type) {
    }

    public static void special_clinit_139_100(Class<?> type) {
    }

    public static void special_clinit_140_180(Class<?> type) {
    }

    public static void special_clinit_141_50(Class<?> type) {
    }

    public static void special_clinit_142_30(Class<?> type) {
    }

    public static void special_clinit_143_30(Class<?> type) {
    }

    public static void special_clinit_144_30(Class<?> type) {
    }

    public static void special_clinit_145_30(Class<?> type) {
    }

    public static void special_clinit_146_50(Class<?> type) {
    }

    public static void special_clinit_147_50(Class<?> type) {
    }

    public static void special_clinit_148_50(Class<?> type) {
    }

    public static void special_clinit_149_20(Class<?> type) {
    }

    public static void special_clinit_150_50(Class<?> type) {
    }

    public static void special_clinit_151_20(Class<?> type) {
    }

    public static void special_clinit_152_100(Class<?> type) {
    }

    public static void special_clinit_153_70(Class<?> type) {
    }

    public static void special_clinit_154_40(Class<?> type) {
    }

    public static void special_clinit_155_30(Class<?> type) {
    }

    public static void special_clinit_156_100(Class<?> type) {
    }

    public static void special_clinit_157_220(Class<?> type) {
    }

    public static void special_clinit_158_30(Class<?> type) {
    }

    public static void special_clinit_159_30(Class<?> type) {
    }

    public static void special_clinit_160_100(Class<?> type) {
    }

    public static void special_clinit_161_30(Class<?> type) {
    }

    public static void special_clinit_162_30(Class<?> type) {
    }

    public static void special_clinit_163_40(Class<?> type) {
    }

    public static void special_clinit_164_30(Class<?> type) {
    }

    public static void special_clinit_165_50(Class<?> type) {
    }

    public static void special_clinit_166_50(Class<?> type) {
    }

    public static void special_clinit_167_50(Class<?> type) {
    }

    public static void special_clinit_168_50(Class<?> type) {
    }

    public static void special_clinit_169_40(Class<?> type) {
    }

    public static void special_clinit_170_50(Class<?> type) {
    }

    public static void special_clinit_171_40(Class<?> type) {
    }

    public static void special_clinit_172_50(Class<?> type) {
    }

    public static void special_clinit_173_50(Class<?> type) {
    }

    public static void special_clinit_174_20(Class<?> type) {
    }

    public static void special_clinit_175_20(Class<?> type) {
    }

    public static void special_clinit_176_20(Class<?> type) {
    }

    public static void special_clinit_177_50(Class<?> type) {
    }

    public static void special_clinit_178_20(Class<?> type) {
    }

    public static void special_clinit_179_40(Class<?> type) {
    }

    public static void special_clinit_180_20(Class<?> type) {
    }

    public static void special_clinit_181_100(Class<?> type) {
    }

    public static void special_clinit_182_20(Class<?> type) {
    }

    public static void special_clinit_183_70(Class<?> type) {
    }

    public static void special_clinit_184_20(Class<?> type) {
    }

    public static void special_clinit_185_40(Class<?> type) {
    }

    public static void special_clinit_186_20(Class<?> type) {
    }

    public static void special_clinit_187_30(Class<?> type) {
    }

    public static void special_clinit_188_20(Class<?> type) {
    }

    public static void special_clinit_189_40(Class<?> type) {
    }

    public static void special_clinit_190_20(Class<?> type) {
    }

    public static void special_clinit_191_20(Class<?> type) {
    }

    public static void special_clinit_192_20(Class<?> type) {
    }

    public static void special_clinit_193_30(Class<?> type) {
    }

    public static void special_clinit_194_20(Class<?> type) {
    }

    public static void special_clinit_195_60(Class<?> type) {
    }

    public static void special_clinit_196_20(Class<?> type) {
    }

    public static void special_clinit_197_60(Class<?> type) {
    }

    public static void special_clinit_198_20(Class<?> type) {
    }

    public static void special_clinit_199_40(Class<?> type) {
    }

    public static void special_clinit_200_20(Class<?> type) {
    }

    public static void special_clinit_201_30(Class<?> type) {
    }

    public static void special_clinit_202_20(Class<?> type) {
    }

    public static void special_clinit_203_20(Class<?> type) {
    }

    public static void special_clinit_204_20(Class<?> type) {
    }

    public static void special_clinit_205_20(Class<?> type) {
    }
}
