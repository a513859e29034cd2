/*
 * A Swing panel where the user types an expression, evaluates it to find its parameters, enters
 * numbers for them in a table, and solves for the parameter in the selected row. Evaluation passes
 * the text to one FunctionCheck_Solve_A instance; on success that checker supplies the parameter
 * count and names, which fill a two-column table whose Number column is editable, and Solve is
 * enabled. Solve parses each Number cell, stores accepted values back into the same checker by
 * name, then asks it to Calc the selected row's parameter and writes the formatted result into
 * that row. The checker, table, status label and Solve_ fields are shared by all handlers.
 * Pressing in the text area, Clear and set_jTextArea_Solve_ reset them to an empty table with
 * Solve disabled, so a new Evaluation is needed to rebuild the rows.
 */
package IxbeNor;

import java.awt.event.ActionEvent;

import javax.swing.JPanel;

public class SolverTab extends JPanel {
    
    /**
     * Creates a new instance of Solver
     */
    SolverTab(int Xsize,int Ysize) {
        // Xz and Yz must be assigned before initComponents, which reads them for the preferred
        // size; calling it first would size the panel 0 by 0 from the field initializers.
        Xz=Xsize;
        Yz=Ysize;
        initComponents();
    }
    /**
     * Shared by Evaluation and Solve: Check_1st fills it with the parameters found, and Solve
     * later stores values into it and calls Calc, so both clicks must see this same instance.
     */
    private FunctionCheck_Solve_A  SolveCheck = new FunctionCheck_Solve_A();
    /* Formater */
    public FormaterClass FormaterS = new FormaterClass();
    
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JButton jBClear_;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JLabel jLStatus_;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JLabel jLFName_;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JButton jBEvaluation_;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JButton jBSolve_;
    private javax.swing.JTextArea jTextArea_Solve_;
    private javax.swing.JProgressBar jProgressBar_Solver_;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JTable jTable1;
    
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLFName_ = new javax.swing.JLabel();
        jPanel9 = new javax.swing.JPanel();
        jProgressBar_Solver_ = new javax.swing.JProgressBar();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jPanel10 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextArea_Solve_ = new javax.swing.JTextArea();
        jPanel7 = new javax.swing.JPanel();
        jPanel11 = new javax.swing.JPanel();
        jLStatus_ = new javax.swing.JLabel();
        jBClear_ = new javax.swing.JButton();
        jBEvaluation_ = new javax.swing.JButton();
        jBSolve_ = new javax.swing.JButton();
        jPanel12 = new javax.swing.JPanel();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        
        // The four outer panels get no children here, so they only pad the edges around jPanel5 in
        // the center.
        setLayout(new java.awt.BorderLayout());
        
        setPreferredSize(new java.awt.Dimension(Xz, Yz));
        add(jPanel1, java.awt.BorderLayout.NORTH);
        
        add(jPanel2, java.awt.BorderLayout.SOUTH);
        
        add(jPanel3, java.awt.BorderLayout.EAST);
        
        add(jPanel4, java.awt.BorderLayout.WEST);
        
        // Two rows of equal height: jPanel6 (file name, expression text, progress bar) on top,
        // jPanel7 (parameter table and buttons) below.
        jPanel5.setLayout(new java.awt.GridLayout(2, 0));
        
        jPanel6.setLayout(new java.awt.BorderLayout());
        
        jPanel6.setBorder(new javax.swing.border.EtchedBorder());
        jPanel8.setLayout(new java.awt.GridLayout(1, 2));
        
        jPanel8.setBorder(new javax.swing.border.EtchedBorder());
        jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel1.setText("File Name    : ");
        jPanel8.add(jLabel1);
        
        jLFName_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jPanel8.add(jLFName_);
        
        jPanel6.add(jPanel8, java.awt.BorderLayout.NORTH);
        
        jPanel9.setLayout(new java.awt.BorderLayout());
        
        jProgressBar_Solver_.setEnabled(false);
        jPanel9.add(jProgressBar_Solver_, java.awt.BorderLayout.CENTER);
        
        // jLabel3 and jLabel4 hold only spaces and flank the disabled progress bar on the west and
        // east.
        jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        
        jLabel3.setText("   ");
        
        jLabel3.setBorder(new javax.swing.border.EtchedBorder());
        jPanel9.add(jLabel3, java.awt.BorderLayout.WEST);
        
        jLabel4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        
        jLabel4.setText("   ");
        
        jLabel4.setBorder(new javax.swing.border.EtchedBorder());
        jPanel9.add(jLabel4, java.awt.BorderLayout.EAST);
        
        jPanel6.add(jPanel9, java.awt.BorderLayout.SOUTH);
        
        jPanel10.setLayout(new java.awt.GridLayout(1, 0));
        
        jScrollPane3.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        jScrollPane3.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        // Any mouse press in the expression area discards the current parameter table and disables
        // Solve.
        jTextArea_Solve_.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTextArea_Solve_MousePressed(evt);
            }
        });
        
        jScrollPane3.setViewportView(jTextArea_Solve_);
        
        jPanel10.add(jScrollPane3);
        
        jPanel6.add(jPanel10, java.awt.BorderLayout.CENTER);
        
        jPanel5.add(jPanel6);
        
        jPanel7.setLayout(new java.awt.BorderLayout());
        
        jPanel7.setBorder(new javax.swing.border.EtchedBorder());
        // Four equal rows stacked in this order: status label, Clear, Evaluation, Solve.
        jPanel11.setLayout(new java.awt.GridLayout(4, 0));
        
        jPanel11.setBorder(new javax.swing.border.EtchedBorder());
        jLStatus_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        
        jLStatus_.setForeground(java.awt.Color.red);
        jLStatus_.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLStatus_.setBorder(new javax.swing.border.EtchedBorder());
        jPanel11.add(jLStatus_);
        
        jBClear_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        
        jBClear_.setForeground(java.awt.Color.red);
        jBClear_.setText("Clear");
        jBClear_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBClear_ActionPerformed(evt);
            }
        });
        
        jPanel11.add(jBClear_);
        
        jBEvaluation_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        
        jBEvaluation_.setText("Evaluation");
        jBEvaluation_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBEvaluation_ActionPerformed(evt);
            }
        });
        
        jPanel11.add(jBEvaluation_);
        
        jBSolve_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        
        jBSolve_.setText("Solve");
        // Solve starts disabled; jBEvaluation_ActionPerformed enables it once the text has passed
        // Check_1st and the table has been built.
        jBSolve_.setEnabled(false);
        jBSolve_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBSolve_ActionPerformed(evt);
            }
        });
        
        jPanel11.add(jBSolve_);
        
        jPanel7.add(jPanel11, java.awt.BorderLayout.EAST);
        
        jPanel12.setLayout(new java.awt.GridLayout(1, 0));
        
        jScrollPane5.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane5.setName("");
        // The initial table is empty and read-only in both columns; Evaluation replaces this model
        // with one whose Number column is editable.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                    
                },
                new String [] {
                    "Parameter", "Number"
                }
                ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };
            
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane5.setViewportView(jTable1);
        
        jPanel12.add(jScrollPane5);
        
        jPanel7.add(jPanel12, java.awt.BorderLayout.CENTER);
        
        jPanel5.add(jPanel7);
        
        add(jPanel5, java.awt.BorderLayout.CENTER);
        
    }//GEN-END:initComponents
        
    /**
     * Invalidates the previous evaluation as soon as the user presses in the expression area: zero
     * rows, Solve disabled, status and file name blank. Solve_Column_Count is put back to 2 so the
     * next Evaluation builds two-column rows.
     */
    final void jTextArea_Solve_MousePressed(java.awt.event.MouseEvent evt) {
        jBSolve_.setEnabled(false);
        Solve_Parameter_Count=0;                                                /* 関数の数    */
        Solve_Column_Count=2;                                                   /* DynamicTable */
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                    
                },
                new String [] {
                    "Parameter", "Number"
                }
                ));
        jLStatus_.setText("");
        jLFName_.setText("");
    }
    
    /**
     * Reads the Number column top to bottom, stopping at the first out-of-range value or at the
     * second unparsable cell; one unparsable cell is tolerated. If every row passes, the status
     * shows the selected row's parameter name, and SolveCheck.Calc on that name, parsed and
     * formatted, replaces that row's Number. If that name lookup throws
     * ArrayIndexOutOfBoundsException, the status shows Error and nothing is written; a Calc result
     * that parseDouble rejects writes Error into the cell; any earlier failure shows Error in the
     * status.
     */
    private void jBSolve_ActionPerformed(ActionEvent evt) {
        /* 変数の先読み */
        /* パラメータ get */
        for(Solve_Row=0;Solve_Row<Solve_Parameter_Count;Solve_Row++) {
            jTable1.setValueAt(SolveCheck.getString(Solve_Row), Solve_Row, 0);
        }
        /* Solve */
        Solve_Row=0;
        // Counters and flags are reset on each click, so failures from an earlier Solve do not
        // carry over.
        Solve_Error_Count=0;
        Solve_Possible=true;
        // Example with Number cells 2.5, abc, x: row 0 is stored as 2.5; row 1 becomes 0.0,
        // Solve_Error_Count is 1 and the loop goes on; row 2 also fails, the count reaches 2,
        // Solve_Possible turns false and the loop breaks with Error.
        while(Solve_Row<Solve_Parameter_Count) {
            Solve_Parsed=true;                                                  /* JUMP に使う */
            /* パラメータの数値化 */
            try {
                // A cell that will not parse, or a null cell (parseDouble throws
                // NullPointerException for null), is reset to "0.0" both in the table and in
                // SolveCheck. It is counted in Solve_Error_Count and skips the range check.
                Solve_Value=Double.parseDouble((String)jTable1.getValueAt(Solve_Row, 1));
            } catch(java.lang.NumberFormatException e) { Solve_Error_Count++;Solve_Parsed=false;SolveCheck.setDouble(SolveCheck.getString(Solve_Row),"0.0");jTable1.setValueAt("0.0", Solve_Row, 1); } catch(java.lang.NullPointerException e) { if(Solve_Parsed) {Solve_Error_Count++;Solve_Parsed=false;SolveCheck.setDouble(SolveCheck.getString(Solve_Row),"0.0");jTable1.setValueAt("0.0", Solve_Row, 1); } }
            // A second failure makes the whole solve impossible, while the first only costs that
            // row its value.
            if(Solve_Error_Count>1) Solve_Possible=false;
            /* エラーのジャンプ */
            if(Solve_Error_Count>1) break;
            // Only cells that parsed get the range check: 0, or a magnitude from 1E-99 to 1E99
            // inclusive, is accepted, so -1E99 passes while 1E100 and 1E-100 set Solve_Possible
            // false and end the loop.
            if(Solve_Parsed) {
                /* すでにエラーが Solve_Possible にセットされている場合は、パラメータの値の数値化だけを実行 */
                if(!Solve_Possible) break;
                /* 1E99 を超える値と、0 以外で絶対値が 1E-99 未満の値はエラー */
                if( Solve_Value>1E99 ) Solve_Possible=false;
                else if( Solve_Value<-1E99 ) Solve_Possible=false;
                else if( Solve_Value!=0D && Solve_Value>-1E-99 && Solve_Value<1E-99 ) Solve_Possible=false;
                /* エラー判定 */
                /* エラーがなければ値をセット */
                if( Solve_Possible ) SolveCheck.setDouble(SolveCheck.getString(Solve_Row), String.valueOf(Solve_Value));
            }
            /* エラー判定 */
            if(!Solve_Possible) break;
            Solve_Row++;
        }
        /** 答えを求める **/
        if(Solve_Possible) {
            /* Solve */
            try { jLStatus_.setText(SolveCheck.getString(jTable1.getSelectedRow())); } catch (java.lang.ArrayIndexOutOfBoundsException e) { jLStatus_.setText("Error"); }
            /* 答えをセット */
            if(!jLStatus_.getText().equals("Error")) try { jTable1.setValueAt(FormaterS.Set_String(Double.parseDouble(SolveCheck.Calc(SolveCheck.getString(jTable1.getSelectedRow()))), Solver_Answer_NumberOfFormat), jTable1.getSelectedRow(), 1); } catch(java.lang.NumberFormatException ee) { jTable1.setValueAt("Error", jTable1.getSelectedRow(), 1); }
        } else {
            /* 答えをセット */
            jLStatus_.setText("Error");
        }
    }
    
    /**
     * Check_1st returns the status text, and the literal Error marks a failed check. On success
     * the status is cleared, the table gets one row per parameter counted by NumbersUnNounS, and
     * Solve is enabled. On failure the table is emptied, Solve disabled and Error left in the
     * status.
     */
    private void jBEvaluation_ActionPerformed(ActionEvent evt) {
        jLStatus_.setText(SolveCheck.Check_1st(jTextArea_Solve_.getText()));                           /* check */
        /* 正常に評価していたとき */
        if(!jLStatus_.getText().equals("Error")) {
            jLStatus_.setText("");
            /* パラメータの追加 */
            Solve_Parameter_Count=SolveCheck.NumbersUnNounS();                                         /* 関数の数 */
            // Only column 1 is editable, so the user can change values but not the names; canEdit
            // is indexed by column and has one entry for each of the two headers.
            jTable1.setModel(new javax.swing.table.DefaultTableModel(
                    new Object [Solve_Parameter_Count][Solve_Column_Count],
                    new String [] {
                        "Parameter", "Number"
                    }
                    ) {
                boolean[] canEdit = new boolean [] {
                    false, true
                };
                
                public boolean isCellEditable(int rowIndex, int columnIndex) {
                    return canEdit [columnIndex];
                }
            });
            // Each value starts at 0.0, which parses and passes Solve's range check, so untouched
            // rows never count as errors.
            for(Solve_Row=0;Solve_Row<Solve_Parameter_Count;Solve_Row++) {
                jTable1.setValueAt(SolveCheck.getString(Solve_Row), Solve_Row, 0);
                jTable1.setValueAt("0.0", Solve_Row, 1);
            }
            jBSolve_.setEnabled(true);
        }else{                                                                  /* エラーの時 Table の リセット */
            jBSolve_.setEnabled(false);
            Solve_Parameter_Count=0;                                            /* 関数の数    */
            Solve_Column_Count=2;                                               /* DynamicTable の行列 */
            jTable1.setModel(new javax.swing.table.DefaultTableModel(
                    new Object [][] {
                        
                    },
                    new String [] {
                        "Parameter", "Number"
                    }
                    ));
        }
    }
    
    /**
     * Clear resets the same state as a mouse press in the text area and also empties the
     * expression text.
     */
    private void jBClear_ActionPerformed(ActionEvent evt) {
        jTextArea_Solve_.setText("");
        Solve_Parameter_Count=0;                                                /* 関数の数    */
        Solve_Column_Count=2;                                                   /* DynamicTable */
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                    
                },
                new String [] {
                    "Parameter", "Number"
                }
                ));
        jLStatus_.setText("");
        jBSolve_.setEnabled(false);
        jLFName_.setText("");
    }
    /* get */
    public String get_jLFName_() {
        return jLFName_.getText();
    }
    public String get_jLStatus_() {
        return jLStatus_.getText();
    }
    public String get_jTextArea_Solve_() {
        return jTextArea_Solve_.getText();
    }
    /* set */
    public void set_jLFName_(String S) {
        jLFName_.setText(S);
    }
    public void set_jLStatus_(String S) {
        jLStatus_.setText(S);
    }
    public void set_jTextArea_Solve_(String S) {
        // Setting text this way also blanks jLFName_ as its last step, so a caller showing a file
        // name must call set_jLFName_ after this method, not before.
        jTextArea_Solve_.setText(S);
        Solve_Parameter_Count=0;                                                /* 関数の数    */
        Solve_Column_Count=2;                                                   /* DynamicTable */
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                    
                },
                new String [] {
                    "Parameter", "Number"
                }
                ));
        jLStatus_.setText("");
        jBSolve_.setEnabled(false);
        jLFName_.setText("");
    }
    /**
     * Lets outside code turn Solve on or off directly, outside the Evaluation step that normally
     * enables it; Solve then works on whatever rows the table holds.
     */
    public void set_jBSolve_(boolean s) {
        jBSolve_.setEnabled(s);
    }
    /* Global Variable */
    private int Xz=0,Yz=0;
    /* Values */
    private boolean Solve_Possible=false;                                                   /* 計算可能かどうかかチェック使用 */
    /**
     * Per-row flag: false once the current Number cell has failed to parse, which skips the range
     * check and the store for that row.
     */
    private boolean Solve_Parsed=false;
    /**
     * Solve_Column_Count must stay 2 to match the two headers and canEdit. Solve_Error_Count counts
     * the failures of one Solve click.
     */
    private int     Solve_Parameter_Count=0,Solve_Column_Count=0,Solve_Row=0,Solve_Error_Count=0;
    /**
     * Passed as the second argument to FormaterS.Set_String when the answer is written into the
     * table.
     */
    private int     Solver_Answer_NumberOfFormat=8;
    
    /**
     * Holds the current row's parsed number between parseDouble and the range check; only a value
     * that passes is stored with setDouble.
     */
    private double	Solve_Value=0;
}
