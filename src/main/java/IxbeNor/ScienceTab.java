/*
 * Builds a scientific calculator panel in Swing with a read-only display, a memory and status row,
 * and a 9 by 5 keypad, and sends every button press to one handler that branches on the button's
 * text. Keys edit the display text through Mouse_Input_Charactor_Control. EXE checks the text with
 * Science_Check_FunctionS, evaluates it with Science_CompressAndCalc_FunctionS and formats the
 * number with FormaterClass. Between presses the handler keeps three strings (memory expression,
 * expression saved at EXE, raw answer) and the status label, whose text "=" marks a fresh display.
 */
package IxbeNor;

import java.awt.Color;

/**
 * 関数電卓パネル
 *
 */
public class ScienceTab extends javax.swing.JPanel {

    /**
     * 関数電卓のGUI初期化
     *
     * @param Xsize 関数電卓へのパネルサイズ（横）
     * @param Ysize 関数電卓へのパネルサイズ（縦）
     */
    ScienceTab(int Xsize, int Ysize) {
        // The size fields are set before initComponents because it reads them for the preferred
        // size; their zero initializers, though written at the end of the class, run before this
        // constructor body, so they do not overwrite these values.
        Xz = Xsize;
        Yz = Ysize;
        // Creates, lays out and wires every component; the size fields must already hold the
        // constructor arguments when it runs.
        initComponents();
    }
    //Classのインスタンス
    /**
     * 数値加工クラス
     */
    public FormaterClass FormaterS = new FormaterClass();

    /**
     * 関数電卓計算クラス
     */
    private Science_CompressAndCalc_FunctionS ScienceClass = new Science_CompressAndCalc_FunctionS();

    /**
     * 関数電卓文字列入力チェッククラス
     */
    private Science_Check_FunctionS ScienceX = new Science_Check_FunctionS();

    /**
     * マウス入力チェッククラス
     */
    private Mouse_Input_Charactor_Control Science_Calc_Key_Input_Charactor = new Mouse_Input_Charactor_Control();
    //コンポーネント
    private javax.swing.JPanel jPanel1;
    /**
     * jPanel2, 3, 4 and 6 get no children; they sit on the west, east, south and north edges of
     * jPanel1 only to pad the display and keypad away from the panel border.
     */
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JPanel jPanel10;
    /**
     * The display text is both the input buffer and the result: every key press rewrites it, EXE
     * evaluates it, and M+, M- and MR read it.
     */
    private javax.swing.JTextField jTNumber_;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    /**
     * Shows "M" after M+ or M- has stored something and is blanked by MC; no other command changes
     * it.
     */
    private javax.swing.JLabel jLMemory_;
    private javax.swing.JLabel jLabel2;
    /**
     * The status text is also state: it starts as "=", is set back to "=" only by AC, and
     * otherwise holds the last command or the EXE result message; the handler clears the display
     * while it reads "=".
     */
    private javax.swing.JLabel jLStatus_;
    private javax.swing.JPanel jPanel13;
    /**
     * No button sets an action command, so Swing uses each button's text as its command and the
     * handler matches these exact strings; relabelling a button changes what it does.
     */
    private javax.swing.JButton jB_arc_;
    private javax.swing.JButton jB_hyp_;
    private javax.swing.JButton jB_PI_;
    private javax.swing.JButton jB_10x_;
    private javax.swing.JButton jB_ex_;
    private javax.swing.JButton jB_sin_;
    private javax.swing.JButton jB_cos_;
    private javax.swing.JButton jB_tan_;
    private javax.swing.JButton jB_log_;
    private javax.swing.JButton jB_ln_;
    private javax.swing.JButton jB_sqrt_;
    private javax.swing.JButton jB_Open_;
    private javax.swing.JButton jB_Close_;
    private javax.swing.JButton jB_x2_;
    private javax.swing.JButton jB_x_;
    private javax.swing.JButton jB_fact_;
    private javax.swing.JButton jB_Rshift_;
    private javax.swing.JButton jB_Lshift_;
    private javax.swing.JButton jB_abs_;
    private javax.swing.JButton jB_int_;
    private javax.swing.JButton jB_MC_;
    private javax.swing.JButton jB_MR_;
    private javax.swing.JButton jB_Mp_;
    private javax.swing.JButton jB_Mm_;
    private javax.swing.JButton jB_DEL_;
    private javax.swing.JButton jB_7_;
    private javax.swing.JButton jB_8_;
    private javax.swing.JButton jB_9_;
    private javax.swing.JButton jB_Waru_;
    private javax.swing.JButton jB_AC_;
    private javax.swing.JButton jB_4_;
    private javax.swing.JButton jB_5_;
    private javax.swing.JButton jB_6_;
    private javax.swing.JButton jB_Kake_;
    private javax.swing.JButton jB_E_;
    private javax.swing.JButton jB_1_;
    private javax.swing.JButton jB_2_;
    private javax.swing.JButton jB_3_;
    private javax.swing.JButton jB_Hiku_;
    private javax.swing.JButton jB_00_;
    private javax.swing.JButton jB_0_;
    private javax.swing.JButton jB_point_;
    private javax.swing.JButton jB_EXE_;
    private javax.swing.JButton jB_Tasu_;
    private javax.swing.JButton jB_000_;

    /**
     * GUI設定
     */
    private void initComponents() {
        // All components are created before any is configured, so the layout and listener code
        // below can refer to any of them regardless of order.
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        jPanel9 = new javax.swing.JPanel();
        jPanel10 = new javax.swing.JPanel();
        jTNumber_ = new javax.swing.JTextField();
        jPanel11 = new javax.swing.JPanel();
        jPanel12 = new javax.swing.JPanel();
        jLMemory_ = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLStatus_ = new javax.swing.JLabel();
        jPanel13 = new javax.swing.JPanel();
        jB_arc_ = new javax.swing.JButton();
        jB_hyp_ = new javax.swing.JButton();
        jB_PI_ = new javax.swing.JButton();
        jB_10x_ = new javax.swing.JButton();
        jB_ex_ = new javax.swing.JButton();
        jB_sin_ = new javax.swing.JButton();
        jB_cos_ = new javax.swing.JButton();
        jB_tan_ = new javax.swing.JButton();
        jB_log_ = new javax.swing.JButton();
        jB_ln_ = new javax.swing.JButton();
        jB_sqrt_ = new javax.swing.JButton();
        jB_Open_ = new javax.swing.JButton();
        jB_Close_ = new javax.swing.JButton();
        jB_x2_ = new javax.swing.JButton();
        jB_x_ = new javax.swing.JButton();
        jB_fact_ = new javax.swing.JButton();
        jB_Rshift_ = new javax.swing.JButton();
        jB_Lshift_ = new javax.swing.JButton();
        jB_abs_ = new javax.swing.JButton();
        jB_int_ = new javax.swing.JButton();
        jB_MC_ = new javax.swing.JButton();
        jB_MR_ = new javax.swing.JButton();
        jB_Mp_ = new javax.swing.JButton();
        jB_Mm_ = new javax.swing.JButton();
        jB_DEL_ = new javax.swing.JButton();
        jB_7_ = new javax.swing.JButton();
        jB_8_ = new javax.swing.JButton();
        jB_9_ = new javax.swing.JButton();
        jB_Waru_ = new javax.swing.JButton();
        jB_AC_ = new javax.swing.JButton();
        jB_4_ = new javax.swing.JButton();
        jB_5_ = new javax.swing.JButton();
        jB_6_ = new javax.swing.JButton();
        jB_Kake_ = new javax.swing.JButton();
        jB_E_ = new javax.swing.JButton();
        jB_1_ = new javax.swing.JButton();
        jB_2_ = new javax.swing.JButton();
        jB_3_ = new javax.swing.JButton();
        jB_Hiku_ = new javax.swing.JButton();
        jB_00_ = new javax.swing.JButton();
        jB_0_ = new javax.swing.JButton();
        jB_point_ = new javax.swing.JButton();
        jB_EXE_ = new javax.swing.JButton();
        jB_Tasu_ = new javax.swing.JButton();
        jB_000_ = new javax.swing.JButton();

        setLayout(new java.awt.BorderLayout());

        // The preferred size comes from the constructor arguments, and this panel's BorderLayout
        // stretches jPanel1 to fill whatever size the parent gives.
        setPreferredSize(new java.awt.Dimension(Xz, Yz));
        jPanel1.setLayout(new java.awt.BorderLayout());

        jPanel1.add(jPanel2, "West");

        jPanel1.add(jPanel3, "East");

        jPanel1.add(jPanel4, "South");

        jPanel1.add(jPanel6, "North");

        jPanel7.setLayout(new java.awt.BorderLayout());

        jPanel9.setLayout(new java.awt.BorderLayout());

        // One row with a computed column count, so the single text field takes the full width of
        // the display strip.
        jPanel10.setLayout(new java.awt.GridLayout(1, 0));

        jTNumber_.setBackground(java.awt.Color.lightGray);
        // Users cannot type into the display; its text changes only in the button handler, so
        // every edit goes through the input-control routine.
        jTNumber_.setEditable(false);
        jTNumber_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        jTNumber_.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // Initial text; because the status starts as "=", the first key other than "<<" or ">>"
        // clears it before that key is applied.
        jTNumber_.setText("0.0");
        jPanel10.add(jTNumber_);

        jPanel9.add(jPanel10, "North");

        jPanel11.setLayout(new java.awt.BorderLayout());

        jPanel12.setLayout(new java.awt.BorderLayout());

        jLMemory_.setForeground(java.awt.Color.blue);
        jLMemory_.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jPanel12.add(jLMemory_, "West");

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The blank spacer label in the center slot keeps the memory indicator on the left apart
        // from the status on the right.
        jLabel2.setText("                ");
        jPanel12.add(jLabel2, "Center");

        jLStatus_.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // The initial "=" marks a fresh display, which the handler clears on the next key.
        jLStatus_.setText("=");
        jPanel12.add(jLStatus_, "East");

        jPanel11.add(jPanel12, "North");

        // Nine rows; the 45 buttons added below fill it five per row in the order they are added.
        // With a fixed row count GridLayout derives the columns from the component count, so a
        // 46th button would make six columns.
        jPanel13.setLayout(new java.awt.GridLayout(9, 5));

        jB_arc_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        // Red marks arc, hyp and AC; the other function keys are blue, while digits, the four
        // arithmetic operators and EXE keep the default colour.
        jB_arc_.setForeground(java.awt.Color.red);
        jB_arc_.setText("arc");
        // Every key gets the same kind of listener forwarding to the one handler; keys are told
        // apart only by the event's action command.
        jB_arc_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_arc_);

        jB_hyp_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_hyp_.setForeground(java.awt.Color.red);
        jB_hyp_.setText("hyp");
        jB_hyp_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_hyp_);

        jB_PI_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_PI_.setForeground(java.awt.Color.blue);
        jB_PI_.setText("PI");
        jB_PI_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_PI_);

        jB_10x_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_10x_.setForeground(java.awt.Color.blue);
        jB_10x_.setText("10^x");
        jB_10x_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_10x_);

        jB_ex_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_ex_.setForeground(java.awt.Color.blue);
        jB_ex_.setText("e^x");
        jB_ex_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_ex_);

        jB_sin_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_sin_.setForeground(java.awt.Color.blue);
        jB_sin_.setText("sin()");
        jB_sin_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_sin_);

        jB_cos_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_cos_.setForeground(java.awt.Color.blue);
        jB_cos_.setText("cos()");
        jB_cos_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_cos_);

        jB_tan_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_tan_.setForeground(java.awt.Color.blue);
        jB_tan_.setText("tan()");
        jB_tan_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_tan_);

        jB_log_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_log_.setForeground(java.awt.Color.blue);
        jB_log_.setText("log()");
        jB_log_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_log_);

        jB_ln_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_ln_.setForeground(java.awt.Color.blue);
        jB_ln_.setText("ln()");
        jB_ln_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_ln_);

        jB_sqrt_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_sqrt_.setForeground(java.awt.Color.blue);
        jB_sqrt_.setText("sqrt()");
        jB_sqrt_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_sqrt_);

        jB_Open_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_Open_.setForeground(java.awt.Color.blue);
        jB_Open_.setText("(");
        jB_Open_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_Open_);

        jB_Close_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_Close_.setForeground(java.awt.Color.blue);
        jB_Close_.setText(")");
        jB_Close_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_Close_);

        jB_x2_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_x2_.setForeground(java.awt.Color.blue);
        jB_x2_.setText("x^2");
        jB_x2_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_x2_);

        jB_x_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_x_.setForeground(java.awt.Color.blue);
        // The "^" key's text is the command handed to the input-control routine, distinct from the
        // "x^2" key above.
        jB_x_.setText("^");
        jB_x_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_x_);

        jB_fact_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_fact_.setForeground(java.awt.Color.blue);
        jB_fact_.setText("fact()");
        jB_fact_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_fact_);

        jB_Rshift_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_Rshift_.setForeground(java.awt.Color.blue);
        // ">>" and "<<" are the two commands that do not clear a fresh display.
        jB_Rshift_.setText(">>");
        jB_Rshift_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_Rshift_);

        jB_Lshift_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_Lshift_.setForeground(java.awt.Color.blue);
        // "<<" is handled apart from other keys: pressed right after EXE it restores the saved
        // expression, otherwise it goes to the input-control routine.
        jB_Lshift_.setText("<<");
        jB_Lshift_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_Lshift_);

        jB_abs_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_abs_.setForeground(java.awt.Color.blue);
        jB_abs_.setText("abs()");
        jB_abs_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_abs_);

        jB_int_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_int_.setForeground(java.awt.Color.blue);
        jB_int_.setText("int()");
        jB_int_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_int_);

        // The four memory keys are matched by exact text in the handler ("MC", "MR", "M+", "M-"),
        // so these labels must stay as written.
        jB_MC_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_MC_.setForeground(java.awt.Color.blue);
        jB_MC_.setText("MC");
        jB_MC_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_MC_);

        jB_MR_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_MR_.setForeground(java.awt.Color.blue);
        jB_MR_.setText("MR");
        jB_MR_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_MR_);

        jB_Mp_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_Mp_.setForeground(java.awt.Color.blue);
        jB_Mp_.setText("M+");
        jB_Mp_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_Mp_);

        jB_Mm_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_Mm_.setForeground(java.awt.Color.blue);
        jB_Mm_.setText("M-");
        jB_Mm_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_Mm_);

        // DEL has no branch of its own in the handler; like the digits it reaches the
        // input-control routine together with the display text.
        jB_DEL_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_DEL_.setForeground(java.awt.Color.blue);
        jB_DEL_.setText("DEL");
        jB_DEL_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_DEL_);

        jB_7_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_7_.setText("7");
        jB_7_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_7_);

        jB_8_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_8_.setText("8");
        jB_8_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_8_);

        jB_9_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_9_.setText("9");
        jB_9_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_9_);

        jB_Waru_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_Waru_.setText("/");
        jB_Waru_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_Waru_);

        // AC resets the status to "=" and drops the saved expression in the handler, and then
        // still goes through the input-control routine.
        jB_AC_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_AC_.setForeground(java.awt.Color.red);
        jB_AC_.setText("AC");
        jB_AC_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_AC_);

        jB_4_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_4_.setText("4");
        jB_4_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_4_);

        jB_5_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_5_.setText("5");
        jB_5_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_5_);

        jB_6_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_6_.setText("6");
        jB_6_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_6_);

        jB_Kake_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_Kake_.setText("*");
        jB_Kake_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_Kake_);

        jB_E_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_E_.setForeground(java.awt.Color.blue);
        jB_E_.setText("E");
        jB_E_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_E_);

        jB_1_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_1_.setText("1");
        jB_1_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_1_);

        jB_2_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_2_.setText("2");
        jB_2_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_2_);

        jB_3_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_3_.setText("3");
        jB_3_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_3_);

        jB_Hiku_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_Hiku_.setText("-");
        jB_Hiku_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_Hiku_);

        // Multi-digit keys are commands like any other; the input-control routine receives "00" or
        // "000" as the pressed text.
        jB_00_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_00_.setText("00");
        jB_00_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_00_);

        jB_0_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_0_.setText("0");
        jB_0_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_0_);

        jB_point_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_point_.setText(".");
        jB_point_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_point_);

        jB_EXE_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        // EXE is the only key that triggers validation and evaluation.
        jB_EXE_.setText("EXE");
        jB_EXE_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_EXE_);

        jB_Tasu_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_Tasu_.setText("+");
        jB_Tasu_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        jPanel13.add(jB_Tasu_);

        jB_000_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jB_000_.setText("000");
        jB_000_.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jB_EXE_ActionPerformed(evt);
            }
        });

        // The 45th key completes the 9 by 5 grid.
        jPanel13.add(jB_000_);

        // Nesting: the keypad sits in the center of jPanel11 under the status row, jPanel11 sits
        // below the display in jPanel9, and jPanel9 goes through jPanel7 into jPanel1's center,
        // which fills this panel.
        jPanel11.add(jPanel13, "Center");

        jPanel9.add(jPanel11, "Center");

        jPanel7.add(jPanel9, "Center");

        jPanel1.add(jPanel7, "Center");

        add(jPanel1, "Center");

    }
    /**
     * ボタン押下時のイベント
     *
     * @param evt ボタン押下情報
     */
    private void jB_EXE_ActionPerformed(java.awt.event.ActionEvent evt) {
        //M+
        if (evt.getActionCommand().equals("M+") == true) {
            // M+ with existing memory appends "+" and the filtered display text, so memory holds
            // an expression string rather than a running number; e.g. memory "12" and display "3"
            // give "12+3". The limit compares raw lengths without the added "+", and a press over
            // the limit is ignored with no message.
            if (Science_Memory.equals("") == false && Science_Memory.length() + jTNumber_.getText().length() < 255) {
                Science_Memory = Science_Memory + "+" + Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(), jTNumber_.getText());
            }
            // With empty memory the filtered display text is stored as is; the branch before this
            // one runs only on non-empty memory and leaves it non-empty, so at most one of the two
            // assignments applies per press.
            if (Science_Memory.equals("") == true && jTNumber_.getText().length() < 255) {
                Science_Memory = Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(), jTNumber_.getText());
            }
            // The indicator is set only when something is stored; a press that stores nothing
            // leaves it as it was.
            if (Science_Memory.equals("") == false) {
                jLMemory_.setForeground(Color.blue);
                jLMemory_.setText("M");
            }
        }

        if (evt.getActionCommand().equals("M-") == true) {
            if (Science_Memory.equals("") == false && Science_Memory.length() + jTNumber_.getText().length() < 255) {
                // M- wraps the subtracted text in parentheses so it is negated as a whole; e.g.
                // memory "12" and display "3+4" give "12-(3+4)". The length test does not count
                // the three added characters.
                Science_Memory = Science_Memory + "-(" + Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(), jTNumber_.getText()) + ")";
            }
            if (Science_Memory.equals("") == true && jTNumber_.getText().length() < 255) {
                // With empty memory the stored expression starts with the negation, e.g. display
                // "5" gives "-(5)".
                Science_Memory = "-(" + Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(), jTNumber_.getText()) + ")";
            }
            if (Science_Memory.equals("") == false) {
                jLMemory_.setForeground(Color.blue);
                jLMemory_.setText("M");
            }
        }

        if (evt.getActionCommand().equals("MC") == true) {
            // After MC the MR branch does nothing, and the next M+ or M- starts a new expression.
            Science_Memory = "";
            jLMemory_.setForeground(Color.blue);
            jLMemory_.setText("");
        }

        // A fresh display (status "=") is cleared before the key is applied, except for the shift
        // keys. This step runs after the memory branches, so an M+ or M- pressed first still reads
        // the old display text, such as the initial "0.0".
        if (true != evt.getActionCommand().equals("<<") && true != evt.getActionCommand().equals(">>")) {
            if (jLStatus_.getText().equals("=") == true) {
                jTNumber_.setText("");
            }
        }

        // The status now shows the pressed command, which ends the fresh state, so later keys edit
        // the display instead of clearing it; EXE and AC overwrite this text below.
        jLStatus_.setText(evt.getActionCommand());

        if (evt.getActionCommand().equals("AC") == true) {
            // AC returns to the fresh state and forgets the expression saved by an earlier EXE.
            jLStatus_.setText("=");
            Science_Expression = "";
        }

        if (evt.getActionCommand().equals("EXE") == true) {
            // An empty display is evaluated as "0.0" rather than handed to the checks as an empty
            // string.
            if (jTNumber_.getText().equals("") == true) {
                jTNumber_.setText("0.0");
            }
            // The text is first filtered for the EXE command, and the filtered result is what gets
            // saved, checked and evaluated.
            jTNumber_.setText(Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(), jTNumber_.getText()));

            // The expression is saved before validation, so "<<" can bring it back even when a
            // check fails or the result is "Error".
            Science_Expression = jTNumber_.getText();
            // The checks run in a fixed order and the first one that fails sets the status
            // message: parentheses, allowed characters, character sequences, undefined parameters,
            // then Check_Equation, which takes no argument and is reached only after the checks
            // that take the text have passed.
            if (ScienceX.check_Parentheses(jTNumber_.getText()) == true) {
                if (ScienceX.check_Char(jTNumber_.getText()) == true) {
                    if (ScienceX.check_CharChar(jTNumber_.getText()) == true) {
                        //未定義パラメータをチェック
                        if (ScienceX.NumberOfUnNoun(jTNumber_.getText()) == 0) {
                            //式の不備チェック
                            if (ScienceX.Check_Equation() == true) {
                                jLStatus_.setText("OK");
                                // The evaluator returns a string. Only this path changes the
                                // display; a failed check leaves the expression visible and
                                // reports only in the status.
                                Science_Answer = ScienceClass.CalculationS(jTNumber_.getText());

                                // "Error" or "Infinity" anywhere in the answer string turns the
                                // display into "Error" without parsing.
                                if (Science_Answer.indexOf("Error") == -1) {
                                    if (Science_Answer.indexOf("Infinity") == -1) {

                                        // Accepted results lie between -1.0E+99 and 1.0E+99
                                        // inclusive; e.g. 2.0E+99 fails the upper test and shows
                                        // "Error". An answer of "NaN" parses but fails the
                                        // comparison, so it also ends as "Error".
                                        try {
                                            //数値範囲
                                            if (Double.parseDouble(Science_Answer) <= 1.0E+99) {
                                                if (Double.parseDouble(Science_Answer) >= (-1.0E+99)) {
                                                    // Science_Format holds 12 and is the digit setting
                                                    // passed to FormaterClass.Set_String; the answer
                                                    // string is parsed here a third time.
                                                    jTNumber_.setText(FormaterS.Set_String(Double.parseDouble(Science_Answer), Science_Format));
                                                } else {
                                                    jTNumber_.setText("Error");
                                                }
                                            } else {
                                                jTNumber_.setText("Error");
                                            }
                                        } catch (NumberFormatException e) {
                                            // Any answer that does not parse as a number, such as
                                            // an empty string, shows "Error".
                                            jTNumber_.setText("Error");
                                        }

                                    } else {
                                        jTNumber_.setText("Error");
                                    }
                                } else {
                                    jTNumber_.setText("Error");
                                }
                            } else {
                                jLStatus_.setText("Equation Error");
                            }
                        } else {
                            // The undefined-parameter check is called a second time to get the
                            // count for the message.
                            jLStatus_.setText(ScienceX.NumberOfUnNoun(jTNumber_.getText()) + " Undefind parameter ");
                        }
                    } else {
                        jLStatus_.setText("Serial Error");
                    }
                } else {
                    // check_Char_GetError is read right after check_Char failed, with no other
                    // ScienceX call in between.
                    jLStatus_.setText("'" + ScienceX.check_Char_GetError() + "' Undefind charactor ");
                }
            } else {
                jLStatus_.setText(" '(',')' unmatched ");
            }
        }

        // "<<" with no saved expression goes to the input-control routine with the display text;
        // when an expression is saved, the restore step below handles it instead.
        if ((Science_Expression.equals("") == true) && evt.getActionCommand().equals("<<")) {
            jTNumber_.setText(Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(), jTNumber_.getText()));
        }

        // Every other command, including AC, the memory keys and ">>", is applied to the display
        // by the input-control routine, and the saved expression is dropped. MR passes here with
        // its own command before the memory is inserted below.
        if (evt.getActionCommand().equals("EXE") == false && evt.getActionCommand().equals("<<") == false) {
            jTNumber_.setText(Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(), jTNumber_.getText()));
            Science_Expression = "";
        }

        // The expression saved at EXE is restored only by a "<<" pressed right after EXE. Any
        // other key passes the branch above first and empties Science_Expression. After a failed
        // evaluation the display shows "Error" while Science_Expression still holds the expression,
        // so "<<" brings it back.
        if (Science_Expression.equals("") == false && evt.getActionCommand().equals("<<")) {
            jTNumber_.setText(Science_Expression);
            Science_Expression = "";
        }

        if (evt.getActionCommand().equals("MR") == true) {
            if (Science_Memory.equals("") == false) {
                // MR uses the three-argument routine with the memory expression and the display
                // text that the step above produced; the memory string is kept, so it can be
                // recalled again. With empty memory the display stays as the step above left it.
                jTNumber_.setText(Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(), Science_Memory, jTNumber_.getText()));
            }
        }
    }
    //変数
    //GUIパラメータ
    /**
     * GUIパネル Xサイズ
     */
    private int Xz = 0;
    /**
     * GUIパネル Yサイズ
     */
    private int Yz = 0;
    //数値パラメータ
    /**
     * 関数電卓計算string
     */
    private String Science_Expression = "";
    /**
     * メモリ内容
     */
    private String Science_Memory = "";
    /**
     * 計算結果
     */
    private String Science_Answer = "";
    /**
     * 数値表示有効桁（指数表示）
     */
    private int Science_Format = 12;
}
