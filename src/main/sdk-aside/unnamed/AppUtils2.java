// Not built. The branches of unnamed/AppUtils2.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in AppUtils2.
final class AppUtils2 {
     * Builds a 4x4 array from the 3x3 matrix. Row and column 2 move to index 3, and index 10 is
     * set to 1 so z passes through unchanged. getValues is row-major, while android.opengl.Matrix
     * is column-major, hence the transpose. For example, values[2] goes to matrix4[3] and ends up
     * at index 12.
     */
    public static float[] toTransposedMatrix4(MatrixTransformation matrixTransformation, long j) {
        Matrix matrix = matrixTransformation.IIlll1lIIl();

        float[] values = new float[9];
        matrix.getValues(values);

        float[] matrix4 = new float[16];
        matrix4[10] = 1;

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                int translatedRow = row == 2 ? 3 : row;
                int translatedCol = col == 2 ? 3 : col;

                matrix4[translatedRow * 4 + translatedCol] = values[row * 3 + col];
            }
        }

        float[] transposedMatrix4 = new float[16];
        android.opengl.Matrix.transposeM(transposedMatrix4, 0, matrix4, 0);

        return transposedMatrix4;
    }

    /**

    public static int computeSizeSum(int passedSum, int other1, int other2, int other3) {
        return CodedOutputStream.llllllIllI(passedSum) + other1 + other2 + other3;
    }


    public static int computeTaggedSize(int tag, int valLen, int l12) {
        return l12 + CodedOutputStream.l1Il1l1I1I(tag) + valLen;
    }


    }

    /**
     * Depth-first walk without recursion. IIlll1lIIl is called on a node before its children, and
     * lI1l1I1ll1 after them. lvl is the depth below root and never goes negative on the upward
     * path.
     */
    public static void traverseNodes(NodeVisitor nVisitor, Node root) {
        Validate.l1II1lIIlI(root);

        Node node = root;
        int lvl = 0;
        while (node != null) {
            Element parent = node.IIIIIll11I;
            // The child count is recorded before the visit. A changed count after the visit means
            // the node was removed; an equal count means it was replaced in place.
            int orig = parent != null ? parent.I1IIII11lI.size() : 0;
            Node node_ = node.lII11III1l(); // remembered in case the visitor removes or replaces the node
            nVisitor.IIlll1lIIl(lvl, node); // visit current node

            // The visitor detached the node: it was either removed or replaced
            if (parent != null && node.IIIIIll11I == null) {
                if (orig != parent.I1IIII11lI.size()) {
                    if (node_ == null) { // removed the last child, go back to the parent
                        lvl--;
                        node = parent;
                        continue;
                    }
                    node = node_; // removed, continue with the remembered sibling
                    continue;
                }
                // replaced, continue with the node now at the same position
                node = (Node) parent.IIIllI1lIl().get(node.IIIlI111I);
            }

            // Descend into the first child before moving on to any sibling.
            if (node.lIIlI11I1I() > 0) {
                node = (Node) node.IIIllI1lIl().get(0);
                lvl++;
                continue;
            }

            // Climb while the current node is the last sibling and still below root, calling
            // lI1l1I1ll1 on each node being left.
            while (true) {
                if (node.lII11III1l() == null && lvl > 0) {
                    nVisitor.lI1l1I1ll1(lvl, node);
                    node = node.IIIIIll11I;
                    lvl--;
                } else {
                    break;
                }
            }

            nVisitor.lI1l1I1ll1(lvl, node);
            // Stopping at root keeps the walk from continuing into root's own siblings.
            if (node == root) {
                break;
            }

            node = node.lII11III1l();
        }

    public static void logMessage(String str, String str_, String tag) {
        Log.l1II1lIIlI(
                tag,
                new StringBuilder(str).append(str_).toString()
        );
    }


    }

    public static void logIntMessage(int number, String str, String tag) {
        Log.l1II1lIIlI(tag, new StringBuilder(str).append(number).toString());
}
