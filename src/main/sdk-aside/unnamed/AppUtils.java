// Not built. The branches of unnamed/AppUtils.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in AppUtils.
final class AppUtils {
    public static void sendFormat(Format.Builder builder, TrackOutput trackOutput) {
        // Wraps the builder's current settings in a Format and hands that Format to the track.
        trackOutput.format(new Format(builder));
    }

    public static int sumHashes(int a, int b, int c) {
        // Only a goes through zzjg.zzx. b and c are added unchanged, and int addition wraps
        // silently on overflow.
        return zzjg.zzx(a) + b + c;
    }

    public static ViewModel createViewModel(ViewModelProvider.Factory factory, KClass kClass, MutableCreationExtras mutableCreationExtras) {
        // The cast requires a class-based KClass. Any other implementation throws
        // ClassCastException.
        return factory.create(((ClassBasedDeclarationContainer) kClass).getJClass(), mutableCreationExtras);
    }


    }

    public static Iterator childrenIterator(ViewGroup viewGroup) {
        return new ViewGroupKt$children$1(viewGroup).iterator();
    }

    public static Object getListItem(zzbk type, int index, List list, int position) {
        // zzh.zza runs before the lookup. list.get throws IndexOutOfBoundsException unless
        // position is in 0..size-1.
        zzh.zza(type.name(), index, list);
        return list.get(position);
    }

    public static PlayerInfo.Builder newPlayerInfoBuilder(PlayerInfo playerInfo, PlayerInfo playerInfo2) {
        // getClass() makes a null playerInfo throw NullPointerException. The builder itself is
        // built from playerInfo2 only.
        playerInfo.getClass();
        return new PlayerInfo.Builder(playerInfo2);

    }

    public static int sumCodes(int a, int b, int c) {
        // Same shape as sumHashes, except zzll.zzz is applied to a.
        return zzll.zzz(a) + b + c;
    }

    public static CuesWithTimingSubtitle parseSubtitles(SubtitleParser subtitleParser, byte[] bArr, int i) {
        ImmutableList.Builder builder = ImmutableList.builder();
        DispatchListener dispatchListener = new DispatchListener(builder, 15);
        // Parses bytes 0 to i of bArr into builder through the listener. builder.build() only sees
        // what parse delivered before returning.
        subtitleParser.parse(bArr, 0, i, SubtitleParser.OutputOptions.lll1Illll, dispatchListener);
        return new CuesWithTimingSubtitle(builder.build());
}
