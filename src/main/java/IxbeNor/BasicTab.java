/*
 * Builds a calculator panel whose 25 keys sit in a 5 by 5 grid under a read-only display field and
 * a two-label status row, and routes each key to one of five handlers by its label text. The
 * display text is the value the handlers read and write: most handlers pass it to BC with the
 * pressed key and show the string that comes back. The sign and square-root keys are worked out
 * here instead, and the square root goes to FCC.Set_String_NF with LengthNum. The right status
 * label keeps the last key pressed, and the digit handler reads it before overwriting it, so it
 * also serves as input state. The left label shows the text of BC.getMemStatus after each memory
 * key.
 */
package IxbeNor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * 基础计算Tab
 */
public class BasicTab extends JPanel {
    /**
     * Every handler except the +/- and √ branches passes strings to this object and shows the
     * strings it returns.
     */
    private BasicCalc BC = new BasicCalc();             //基础计算器
    private FormaterClass FCC = new FormaterClass();    //格式转换器

    /**
     * 控件声明
     */
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    /**
     * Read-only display whose text is the operand every handler reads; users cannot type into it,
     * so only the buttons change it.
     */
    private JTextField jTFBT;
    private JPanel jPanel8;
    private JPanel jPanel9;
    /**
     * Left status label, filled from BC.getMemStatus after memory keys; it starts as a single
     * space rather than empty text.
     */
    private JLabel jLBT_M_STATUS_;
    private JLabel jLBT_SPACE_;
    /**
     * Right status label holding the last key or status string; the digit handler reads it back as
     * the previous key, and it starts as =.
     */
    private JLabel jLBT_STATUS_;
    private JPanel jPanel10;
    private JButton jBT_MC_;
    private JButton jBT_MR_;
    private JButton jBT_MP_;
    private JButton jBT_MM_;
    private JButton jBT_AC_;
    private JButton jBT_7_;
    private JButton jBT_8_;
    private JButton jBT_9_;
    private JButton jBT_WA_;
    private JButton jBT_C_;
    private JButton jBT_4_;
    private JButton jBT_5_;
    private JButton jBT_6_;
    private JButton jBT_KA_;
    private JButton jBT_PM_;
    private JButton jBT_1_;
    private JButton jBT_2_;
    private JButton jBT_3_;
    private JButton jBT_MN_;
    private JButton jBT_SQ_;
    private JButton jBT_0_;
    private JButton jBT_PT_;
    private JButton jBT_EQ_;
    private JButton jBT_PL_;
    private JButton jBT_PA_;

    /**
     * 类属性
     */
    private int Xz; //宽度
    private int Yz; //高度


    /**
     * 构造函数
     * @param Xsize int
     * @param Ysize int
     */
    BasicTab(int Xsize,int Ysize) {
        super();
        Xz=Xsize;
        Yz=Ysize;
        // The sizes must be stored before this call, because initComponents reads them for
        // setPreferredSize; calling it first would give a 0 by 0 preferred size.
        initComponents();
    }

    /**
     * No listener sets an action command, so each handler receives the button's label text, and
     * the string comparisons in the handlers depend on these labels staying exactly as written
     * here.
     */
    private void initComponents() {

        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();
        jPanel6 = new JPanel();
        jPanel7 = new JPanel();
        jTFBT = new JTextField();
        jPanel8 = new JPanel();
        jPanel9 = new JPanel();
        jLBT_M_STATUS_ = new JLabel();
        jLBT_SPACE_ = new JLabel();
        jLBT_STATUS_ = new JLabel();
        jPanel10 = new JPanel();
        jBT_MC_ = new JButton();
        jBT_MR_ = new JButton();
        jBT_MP_ = new JButton();
        jBT_MM_ = new JButton();
        jBT_AC_ = new JButton();
        jBT_7_ = new JButton();
        jBT_8_ = new JButton();
        jBT_9_ = new JButton();
        jBT_WA_ = new JButton();
        jBT_C_ = new JButton();
        jBT_4_ = new JButton();
        jBT_5_ = new JButton();
        jBT_6_ = new JButton();
        jBT_KA_ = new JButton();
        jBT_PM_ = new JButton();
        jBT_1_ = new JButton();
        jBT_2_ = new JButton();
        jBT_3_ = new JButton();
        jBT_MN_ = new JButton();
        jBT_SQ_ = new JButton();
        jBT_0_ = new JButton();
        jBT_PT_ = new JButton();
        jBT_EQ_ = new JButton();
        jBT_PL_ = new JButton();
        jBT_PA_ = new JButton();

        setLayout(new BorderLayout());
        setPreferredSize(new Dimension(Xz,Yz));
        // The four side panels get no content; they only fill the border slots around the
        // calculator body in the centre.
        add(jPanel2, BorderLayout.NORTH);

        add(jPanel3, BorderLayout.WEST);

        add(jPanel4, BorderLayout.EAST);

        add(jPanel5, BorderLayout.SOUTH);

        jPanel6.setLayout(new BorderLayout());

        // GridLayout(1,0) lets the single display field take the full width of its row.
        jPanel7.setLayout(new GridLayout(1,0));

        jTFBT.setBackground(java.awt.Color.lightGray);
        jTFBT.setEditable(false);
        jTFBT.setFont(new Font("Dialog", Font.PLAIN, 14));
        jTFBT.setHorizontalAlignment(JTextField.RIGHT);
        // The starting 0.0 is left alone by +/-, since it is neither above nor below zero.
        jTFBT.setText("0.0");
        jPanel7.add(jTFBT);

        jPanel6.add(jPanel7, BorderLayout.NORTH);

        jPanel8.setLayout(new BorderLayout());

        jPanel9.setLayout(new BorderLayout());

        jLBT_M_STATUS_.setForeground(Color.blue);
        jLBT_M_STATUS_.setText(" ");
        jPanel9.add(jLBT_M_STATUS_, BorderLayout.WEST);

        jLBT_SPACE_.setHorizontalAlignment(SwingConstants.CENTER);
        // The run of spaces gives the centre label width, which pushes the memory and status
        // labels to opposite ends.
        jLBT_SPACE_.setText("                      ");
        jPanel9.add(jLBT_SPACE_, BorderLayout.CENTER);

        jLBT_STATUS_.setText("=");
        jPanel9.add(jLBT_STATUS_, BorderLayout.EAST);

        jPanel8.add(jPanel9, BorderLayout.NORTH);

        // The 25 buttons below fill this grid row by row in the order they are added, so the add
        // order fixes their places: MC MR M+ M- AC; 7 8 9 / C; 4 5 6 * +/-; 1 2 3 - √; 0 . = + %.
        jPanel10.setLayout(new GridLayout(5, 5));

        jBT_MC_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_MC_.setForeground(Color.blue);
        jBT_MC_.setText("MC");
        // MR, M+ and M- reuse this same handler, which tells the four keys apart by their label.
        jBT_MC_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_MC_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_MC_);

        jBT_MR_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_MR_.setForeground(Color.blue);
        jBT_MR_.setText("MR");
        jBT_MR_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_MC_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_MR_);

        jBT_MP_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_MP_.setForeground(Color.blue);
        jBT_MP_.setText("M+");
        jBT_MP_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_MC_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_MP_);

        jBT_MM_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_MM_.setForeground(Color.blue);
        jBT_MM_.setText("M-");
        jBT_MM_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_MC_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_MM_);

        jBT_AC_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_AC_.setForeground(Color.red);
        jBT_AC_.setText("AC");
        jBT_AC_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_AC_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_AC_);

        jBT_7_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_7_.setText("7");
        // All digit keys and the point share jBT_1_ActionPerformed.
        jBT_7_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_7_);

        jBT_8_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_8_.setText("8");
        jBT_8_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_8_);

        jBT_9_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_9_.setText("9");
        jBT_9_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_9_);

        jBT_WA_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_WA_.setText("/");
        // The keys / * - + = and % all share jBT_WA_ActionPerformed.
        jBT_WA_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_WA_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_WA_);

        jBT_C_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_C_.setForeground(Color.red);
        jBT_C_.setText("C");
        jBT_C_.addActionListener(new java.awt.event.ActionListener() {
            // The +/- and √ keys also go to jBT_C_ActionPerformed.
            public void actionPerformed(ActionEvent evt) {
                jBT_C_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_C_);

        jBT_4_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_4_.setText("4");
        jBT_4_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_4_);

        jBT_5_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_5_.setText("5");
        jBT_5_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_5_);

        jBT_6_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_6_.setText("6");
        jBT_6_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_6_);

        jBT_KA_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_KA_.setText("*");
        jBT_KA_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_WA_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_KA_);

        jBT_PM_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_PM_.setText("+/-");
        jBT_PM_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_C_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_PM_);

        jBT_1_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_1_.setText("1");
        jBT_1_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_1_);

        jBT_2_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_2_.setText("2");
        jBT_2_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_2_);

        jBT_3_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_3_.setText("3");
        jBT_3_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_3_);

        jBT_MN_.setText("-");
        jBT_MN_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_WA_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_MN_);

        jBT_SQ_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_SQ_.setText("√");
        jBT_SQ_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_C_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_SQ_);

        jBT_0_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_0_.setText("0");
        jBT_0_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_0_);

        jBT_PT_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_PT_.setText(".");
        jBT_PT_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_PT_);

        jBT_EQ_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_EQ_.setText("=");
        jBT_EQ_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_WA_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_EQ_);

        jBT_PL_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_PL_.setText("+");
        jBT_PL_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_WA_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_PL_);

        jBT_PA_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jBT_PA_.setText("%");
        jBT_PA_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_WA_ActionPerformed(evt);
            }
        });

        jPanel10.add(jBT_PA_);

        jPanel8.add(jPanel10, BorderLayout.CENTER);

        jPanel6.add(jPanel8, BorderLayout.CENTER);

        add(jPanel6, BorderLayout.CENTER);
    }

    /**
     * The status label is set to the key first, then the key and the current display text go to
     * BC.calc and its returned string replaces the display; pressing + while 12 is shown calls
     * calc("+", "12").
     */
    private void jBT_WA_ActionPerformed(ActionEvent evt) {
        String PressButton=evt.getActionCommand();
        jLBT_STATUS_.setText(PressButton);
        jTFBT.setText(BC.calc(PressButton,jTFBT.getText()));
    }

    /**
     * Each branch sets the status label to the key and then refreshes the memory label from
     * getMemStatus. MR writes getMemNum into the display, M+ and M- pass the display text to
     * plusMem or minusMem, and MC calls clearMem. Any other label matches no branch and changes
     * nothing.
     */
    private void jBT_MC_ActionPerformed(ActionEvent evt) {
        String PressButton = evt.getActionCommand();
        if(PressButton.equals("MC")){
            BC.clearMem();
            jLBT_STATUS_.setText(PressButton);
            jLBT_M_STATUS_.setText(BC.getMemStatus());
        }
        if(PressButton.equals("MR")){
            jLBT_STATUS_.setText(PressButton);
            jTFBT.setText(BC.getMemNum());
            jLBT_M_STATUS_.setText(BC.getMemStatus());
        }
        if(PressButton.equals("M+")){
            BC.plusMem(jTFBT.getText());
            jLBT_STATUS_.setText(PressButton);
            jLBT_M_STATUS_.setText(BC.getMemStatus());
        }
        if(PressButton.equals("M-")){
            BC.minusMem(jTFBT.getText());
            jLBT_STATUS_.setText(PressButton);
            jLBT_M_STATUS_.setText(BC.getMemStatus());
        }
    }

    private void jBT_C_ActionPerformed(ActionEvent evt) {
        String PressButton = evt.getActionCommand();
        // s and t start as 0.0 and true; t turns false when the display reads Error or fails to
        // parse, and that skips the change.
        double s=0.0;
        boolean t=true;
        String u="";
        // C takes the display text from BC.clearNum and the status text from BC.getStatus rather
        // than showing the key label.
        if(PressButton.equals("C")){
            jTFBT.setText(BC.clearNum());
            jLBT_STATUS_.setText(BC.getStatus());
        }
        // The sign is changed by editing the text rather than reformatting the number, so the
        // digits stay as they were entered: 5 becomes -5, +5 becomes -5, -3.2 becomes 3.2. 0 and
        // -0 parse to values neither above nor below zero and stay as they are, as do Error and
        // empty or unparseable text. The status shows +/- in every case.
        if(PressButton.equals("+/-")){
            u = jTFBT.getText();
            if(u.equals("Error")){t=false;}
            else{
                try{
                s = Double.parseDouble(u);
                }catch(java.lang.NumberFormatException ee) {
                    t=false;
                }
            }
            if(t){
                if(s>0.0){
                    // Double.parseDouble accepts a leading plus, so that sign is dropped instead
                    // of producing -+5.
                    if(u.charAt(0)=='+'){
                        jTFBT.setText("-"+u.substring(1));
                    }
                    else{
                        jTFBT.setText("-"+u);
                    }
                }
                if(s<0.0){
                    jTFBT.setText(u.substring(1));
                }
            }
            jLBT_STATUS_.setText("+/-");
        }
        // √ reads the display the same way +/- does, so empty or unparseable text leaves t false
        // and ends in the final Error branch.
        if(PressButton.equals("√")){
            u = jTFBT.getText();
            if(u.equals("Error")){t=false;}
            else{
                try{
                    s = Double.parseDouble(u);
                }catch(java.lang.NumberFormatException ee) {
                    t=false;
                }
            }
            if(t){
                // Zero and positive values are rooted; negatives, Error and unparseable text all
                // show Error. For "16" the formatter receives 4.0 with a length limit of LengthNum.
                if(s>=0.0){
                    jTFBT.setText(FCC.Set_String_NF(Math.sqrt(s),LengthNum));
                }
                else{
                    jTFBT.setText("Error");
                }
            }
            else{
                jTFBT.setText("Error");
            }
            jLBT_STATUS_.setText("√");
        }
    }

    /**
     * The status label is read before it is overwritten, so BC.setNum gets the previous key, the
     * new key and the current display; after + then 7 with 12 shown, it is called as setNum("+",
     * "7", "12"). The key then becomes the new status and goes to setFuc, so the next press sees
     * it as the previous key.
     */
    private void jBT_1_ActionPerformed(ActionEvent evt) {
        String PressButton =evt.getActionCommand();
        String StatusA=jLBT_STATUS_.getText();
        String TextA=jTFBT.getText();
        jTFBT.setText(BC.setNum(StatusA,PressButton,TextA));
        jLBT_STATUS_.setText(PressButton);
        BC.setFuc(PressButton);
    }

    /**
     * AC gets the display text from BC.reSetNum and, like C, puts BC.getStatus in the status label
     * instead of the key label.
     */
    private void jBT_AC_ActionPerformed(ActionEvent evt) {
        jTFBT.setText(BC.reSetNum());
        jLBT_STATUS_.setText(BC.getStatus());
    }

    /**
     * Length limit passed to FCC.Set_String_NF for square-root results; as an instance field it is
     * set before any button can fire.
     */
    private int LengthNum=12;//显示数的长度限制
}
