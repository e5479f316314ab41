// Not built. The branches of unnamed/ProxyCallback.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in ProxyCallback.
final class ProxyCallback {
    public static FileChannel openFileChannel(FileInputStream fis) {
        return DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(fis.getChannel());
    }


        }
    }

    @Override
    public Object apply(Object bundle) {
        switch (caseIndex) {
            // Absent int, long, float and string keys fall back to the default Format's values.
            // The DrmInitData and the lone byte array read further down have no fallback and
            // become null.
            case 22: { // Bundle -> Format
                Bundle sourceBundle = (Bundle) bundle;
                Format defaultFormat = Format.lIl1lIllI1;
                Format.Builder builder = new Format.Builder();
                if (sourceBundle != null) {
                    // The class loader is set first so the getParcelable calls below can resolve
                    // the Metadata and DrmInitData classes.
                    ClassLoader classLoader = BundleCollectionUtil.class.getClassLoader();
                    int i = Util.IIlll1lIIl_2;
                    sourceBundle.setClassLoader(classLoader);
                }
                String id = sourceBundle.getString(Format.I1ll1lIllI);
                builder.IIlll1lIIl = id != null ? id : defaultFormat.IIlll1lIIl_2;
                String label = sourceBundle.getString(Format.ll11l1l1l);
                builder.lI1l1I1ll1 = label != null ? label : defaultFormat.lI1l1I1ll1;
                List<Bundle> labelBundles = sourceBundle.getParcelableArrayList(Format.Illll1lll1);
                ImmutableList<Label> labelList;
                if (labelBundles == null) {
                    labelList = ImmutableList.of();
                } else {
                    ImmutableList.Builder<Label> labelBuilder = ImmutableList.builder();
                    for (int li = 0; li < labelBundles.size(); li++) {
                        Bundle labelBundle = labelBundles.get(li);
                        // getClass() acts as a null check: a null entry, or a label without a
                        // value, throws NullPointerException and aborts the whole conversion. The
                        // language may be null.
                        labelBundle.getClass();
                        String language = labelBundle.getString(Label.lll1Illll);
                        String value = labelBundle.getString(Label.IIl11lIIll);
                        value.getClass();
                        labelBuilder.add(new Label(language, value));
                    }
                    labelList = labelBuilder.build();
                }
                builder.lll1Illll = ImmutableList.copyOf(labelList);
                String language = sourceBundle.getString(Format.llIIlI11Il);
                builder.IIl11lIIll = language != null ? language : defaultFormat.IIl11lIIll;
                builder.IllIl1l1lI = sourceBundle.getInt(Format.llIIII11I1, defaultFormat.IllIl1l1lI);
                builder.l1II1lIIlI = sourceBundle.getInt(Format.lII1II1lII, defaultFormat.l1II1lIIlI);
                builder.IllII1l1I1 = sourceBundle.getInt(Format.lIl11IIl11, defaultFormat.IllII1l1I1);
                builder.l1Il1l1I1I = sourceBundle.getInt(Format.lll1l1llII, defaultFormat.l1Il1l1I1I);
                String codecs = sourceBundle.getString(Format.lIIl11IIII);
                builder.llllllIllI = codecs != null ? codecs : defaultFormat.lIl1111l1;
                Metadata metadata = (Metadata) sourceBundle.getParcelable(Format.IlI1Il1llI);
                builder.lIl1111l1 = (metadata != null ? metadata : defaultFormat.IIIIIll11I);
                String containerMime = sourceBundle.getString(Format.lll111llII);
                builder.IIIIIll11I = MimeTypes.I1IIII11lI(containerMime != null ? containerMime : defaultFormat.IIIlI111I);
                String sampleMime = sourceBundle.getString(Format.I111lII1);
                builder.IIIlI111I = MimeTypes.I1IIII11lI(sampleMime != null ? sampleMime : defaultFormat.IllI111l11);
                builder.IllI111l11 = sourceBundle.getInt(Format.I1IlIIIlI, defaultFormat.lIIlI11I1I);
                List<byte[]> initData = new ArrayList<>();
                // Initialization data is stored one array per key, suffixed with the index in base
                // 36: 0 gives "_0", 10 gives "_a", 36 gives "_10". Reading stops at the first
                // missing index, so a gap drops everything after it and a missing "_0" gives an
                // empty list.
                for (int ii = 0; ; ii++) {
                    byte[] data = sourceBundle.getByteArray(Format.l1I111II1I + "_" + Integer.toString(ii, Character.MAX_RADIX));
                    if (data == null) {
                        break;
                    }
                    initData.add(data);
                }
                builder.I1IIII11lI = initData;
                builder.l1111lII1I = (DrmInitData) sourceBundle.getParcelable(Format.lI1IlI1Il1);
                builder.IlII1IlI1l = sourceBundle.getLong(Format.Ill1111llI, defaultFormat.lI1Il11Ill);
                builder.lI1Il11Ill = sourceBundle.getInt(Format.ll1I1lI1l1, defaultFormat.IIIlIlI1lI);
                builder.IIIlIlI1lI = sourceBundle.getInt(Format.III1I11lIl, defaultFormat.llll1l1lI);
                builder.llll1l1lI = sourceBundle.getFloat(Format.ll1IIll1I, defaultFormat.lll1l1IlII);
                builder.lll1l1IlII = sourceBundle.getInt(Format.ll1lll1lI1, defaultFormat.lIl1Il111);
                builder.lIl1Il111 = sourceBundle.getFloat(Format.l1lll1ll1I, defaultFormat.Il1IIlIlII);
                builder.Il1IIlIlII = sourceBundle.getByteArray(Format.IlIlIlllI);
                builder.IIIllI1lIl = sourceBundle.getInt(Format.l1l1I1Il1l, defaultFormat.I11ll1Il11);
                Bundle colorBundle = sourceBundle.getBundle(Format.I1lIII1l1l);
                // Without a color bundle the builder keeps its own ColorInfo. Inside the bundle,
                // each missing component becomes -1.
                if (colorBundle != null) {
                    Object colorInfoConstant = ColorInfo.l1Il1l1I1I;
                    builder.I11ll1Il11 = new ColorInfo(
                            colorBundle.getInt(ColorInfo.lIl1111l1, -1),
                            colorBundle.getInt(ColorInfo.IIIIIll11I, -1),
                            colorBundle.getInt(ColorInfo.IIIlI111I, -1),
                            colorBundle.getInt(ColorInfo.lIIlI11I1I, -1),
                            colorBundle.getInt(ColorInfo.I1IIII11lI, -1),
                            colorBundle.getByteArray(ColorInfo.IllI111l11));
                }
                builder.II11Il11 = sourceBundle.getInt(Format.IlIIl1lll, defaultFormat.Il11l11);
                builder.Il11l11 = sourceBundle.getInt(Format.ll11Il1Il, defaultFormat.ll1lIIlII1);
                builder.ll1lIIlII1 = sourceBundle.getInt(Format.l111111I1, defaultFormat.lIll1l1II1);
                builder.lIll1l1II1 = sourceBundle.getInt(Format.IlI11I1lII, defaultFormat.II1IIl11II);
                builder.II1IIl11II = sourceBundle.getInt(Format.IlIlllII1, defaultFormat.lIlIIIIlIl);
                builder.lIlIIIIlIl = sourceBundle.getInt(Format.ll11Il1I1, defaultFormat.lllIIIII1I);
                builder.lII11III1l = sourceBundle.getInt(Format.ll1IIlIl, defaultFormat.l1IlI1I1lI);
                builder.l1IlI1I1lI = sourceBundle.getInt(Format.IIl1llI111, defaultFormat.I11llI1lII);
                builder.I11llI1lII = sourceBundle.getInt(Format.l11l1Il11l, defaultFormat.l1l111I1ll);
                return new Format(builder);
            }
            case 23: {
                TrackGroup trackGroup = (TrackGroup) bundle;
                TrackGroupArray emptyArray = TrackGroupArray.IIl11lIIll;
                return trackGroup.lll1Illll;
            }
            case 24: { // Bundle -> TrackSelectionOverride
                Bundle sourceBundle = (Bundle) bundle;
                // The nested group bundle and the track index array are required; either missing
                // throws NullPointerException. A missing format list gives a group with no
                // formats, and a missing id gives "".
                Bundle trackGroupBundle = sourceBundle.getBundle(TrackSelectionOverride.lll1Illll);
                trackGroupBundle.getClass();
                ArrayList<Bundle> formatBundles = trackGroupBundle.getParcelableArrayList(TrackGroup.l1II1lIIlI);
                List<Format> formatList = formatBundles == null ? ImmutableList.of()
                        : BundleCollectionUtil.fromBundleList(new ProxyCallback(22), formatBundles);
                String trackGroupId = trackGroupBundle.getString(TrackGroup.IllII1l1I1, "");
                Format[] formatArray = new Format[0];
                // A zero-length array makes toArray allocate one of the right size.
                Format[] allFormats = (Format[]) formatList.toArray(formatArray);
                TrackGroup trackGroup = new TrackGroup(trackGroupId, allFormats);
                int[] trackIndices = sourceBundle.getIntArray(TrackSelectionOverride.IIl11lIIll);
                trackIndices.getClass();
                // Guava's Ints.asList is a fixed-size view backed by the array, not a copy.
                return new TrackSelectionOverride(trackGroup, (List<Integer>) Ints.asList(trackIndices));
            }
            // Opposite direction to the other cases: writes a Tracks.Group into a new Bundle. A
            // null group throws at getClass().
            default: { // Tracks.Group -> Bundle
                Tracks.Group group = (Tracks.Group) bundle;
                group.getClass();
                Bundle result = new Bundle();
                result.putBundle(Tracks.Group.l1II1lIIlI, group.lI1l1I1ll1.lll1Illll());
                result.putIntArray(Tracks.Group.IllII1l1I1, group.IIl11lIIll);
                result.putBooleanArray(Tracks.Group.l1Il1l1I1I, group.IllIl1l1lI);
                result.putBoolean(Tracks.Group.llllllIllI, group.lll1Illll);
                return result;
            }
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Any index other than 26 and 27 takes the third factory, including indices meant for the
        // other interfaces.
        switch (caseIndex) {
            case 26: return TransportRegistrar.lll1Illll(container);
            case 27: return TransportRegistrar.lI1l1I1ll1(container);
            default: return TransportRegistrar.IIlll1lIIl(container);
}
