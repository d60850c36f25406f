/*
 * Builds a fixed-layout Swing page with two tables of technical staff, one for the beneficiary's
 * own people and one for external entities, each in a bordered panel with copy, swap, add, insert
 * and delete buttons plus an Excel button that the table places itself. Lazy getters reached from
 * initialize build the content pane, then for each panel the panel object, its scroll pane and its
 * table, an order the table code depends on. Every button handler, clear_page and validar_pg
 * forwards to the two public data objects CBData_ActRecursosInt and CBData_ActRecursosExt, which
 * this class never assigns, so they must be set before the page is used. print_page configures a
 * CHPrint handler that print then delegates to.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

public class Frame_ActRecursos extends JInternalFrame implements Pagina_Base {

  private static final long serialVersionUID = 1;

  /**
   * Replaced on every print_page call and null until the first, so print must follow print_page.
   */
  CHPrint print_handler;

  private JPanel jContentPane = null;
  private JLabel jLabel_Titulo = null;
  private JLabel jLabel_PT2020 = null;

  private JPanel jPanel_ActRecursosInt = null;
  private JLabel jLabel_ActRecursosInt = null;
  private JScrollPane jScrollPane_ActRecursosInt = null;
  private JTable_Tip jTable_ActRecursosInt = null;
  private JButton jButton_ActRecursosIntCopy = null;
  private JButton jButton_ActRecursosIntUp = null;
  private JButton jButton_ActRecursosIntAdd = null;
  private JButton jButton_ActRecursosIntIns = null;
  private JButton jButton_ActRecursosIntDel = null;

  private JPanel jPanel_ActRecursosExt = null;
  private JLabel jLabel_ActRecursosExt = null;
  private JScrollPane jScrollPane_ActRecursosExt = null;
  private JTable_Tip jTable_ActRecursosExt = null;
  private JButton jButton_ActRecursosExtCopy = null;
  private JButton jButton_ActRecursosExtUp = null;
  private JButton jButton_ActRecursosExtAdd = null;
  private JButton jButton_ActRecursosExtIns = null;
  private JButton jButton_ActRecursosExtDel = null;


  /**
   * Both start null and are not assigned in this class; the buttons, clear_page and validar_pg
   * dereference them, so the owner must set them first.
   */
  public CBTabela_ActRecursosInt CBData_ActRecursosInt = null;
  public CBTabela_ActRecursosExt CBData_ActRecursosExt = null;

  /**
   * tag keys the caption lookup in printing and validation; n_tab, when non-empty, is appended to
   * the printed header after " - ".
   */
  String tag = "", n_tab = "";

  public Frame_ActRecursos() {
    initialize();
  }

  /**
   * Fixed size: the external panel starts at y 338 and is 278 tall, ending at 616, and a 15-pixel
   * margin gives 631; the width 910 does not follow fmeApp.width.
   */
  public Dimension getSize() {
    return new Dimension(910, 631);
  }

  void up_component(Component c, int y) {
    Rectangle r = c.getBounds();
    r.y-= y;
    c.setBounds(r);
  }

  /**
   * Hides both title labels and lifts both panels 30 pixels, 50 to 20 and 338 to 308, keeping the
   * 10-pixel gap between them; a second call would lift them again.
   */
  public void tirar_titulo() {
    jLabel_Titulo.setVisible(false);
    jLabel_PT2020.setVisible(false);
    up_component(jPanel_ActRecursosInt, 30);
    up_component(jPanel_ActRecursosExt, 30);
  }


  /**
   * Only the tag is kept; the params map is ignored.
   */
  public void set_params(String tag, HashMap params) {
    this.tag = tag;
  }

  private void initialize() {
    // The frame is sized 1000 by 1000 for layout, while getSize reports 910 by 631 to its
    // container.
    this.setSize(1000,1000);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    // Keeps absolute positioning, so every child is placed only by its setBounds values.
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
  }

  private JPanel getJContentPane() {
    if (jContentPane == null) {
      jLabel_PT2020 = new Label2020();
      jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO PROJETO");
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      jContentPane.add(jLabel_Titulo, null);
      jContentPane.add(jLabel_PT2020, null);
      jContentPane.add(getJPanel_ActRecursosInt(), null);
      jContentPane.add(getJPanel_ActRecursosExt(), null);

    }
    return jContentPane;
  }



  private JPanel getJPanel_ActRecursosInt() {
    if (jPanel_ActRecursosInt == null) {
      jLabel_ActRecursosInt = new JLabel();
      jLabel_ActRecursosInt.setBounds(new Rectangle(12, 10, 390, 18));
      jLabel_ActRecursosInt.setText("Pessoal técnico do beneficiário");
      jLabel_ActRecursosInt.setFont(fmeComum.letra_bold);

      jButton_ActRecursosIntCopy = new JButton(fmeComum.copiarLinha);
      jButton_ActRecursosIntCopy.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosIntCopy_mouseAdapter(this));
      jButton_ActRecursosIntCopy.setToolTipText("Copiar Linha");
      // Buttons sit 40 pixels apart at x 437, 477, 517, 557 and 597, each 30 wide, leaving
      // 10-pixel gaps.
      jButton_ActRecursosIntCopy.setBounds(new Rectangle(437, 11, 30, 22));

      jButton_ActRecursosIntUp = new JButton(fmeComum.subirLinha);
      jButton_ActRecursosIntUp.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosIntUp_mouseAdapter(this));
      jButton_ActRecursosIntUp.setToolTipText("Trocar Linhas");
      jButton_ActRecursosIntUp.setBounds(new Rectangle(477, 11, 30, 22));

      jButton_ActRecursosIntAdd = new JButton(fmeComum.novaLinha);
      jButton_ActRecursosIntAdd.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosIntAdd_mouseAdapter(this));
      jButton_ActRecursosIntAdd.setToolTipText("Nova Linha");
      jButton_ActRecursosIntAdd.setBounds(new Rectangle(517, 11, 30, 22));

      jButton_ActRecursosIntIns = new JButton(fmeComum.inserirLinha);
      jButton_ActRecursosIntIns.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosIntIns_mouseAdapter(this));
      jButton_ActRecursosIntIns.setToolTipText("Inserir Linha");
      jButton_ActRecursosIntIns.setBounds(new Rectangle(557, 11, 30, 22));

      jButton_ActRecursosIntDel = new JButton(fmeComum.apagarLinha);
      jButton_ActRecursosIntDel.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosIntDel_mouseAdapter(this));
      jButton_ActRecursosIntDel.setToolTipText("Apagar Linha");
      jButton_ActRecursosIntDel.setBounds(new Rectangle(597, 11, 30, 22));

      // The panel object is assigned before getJScrollPane_ActRecursosInt is called at the end of
      // this block, because the table built there attaches its Excel button to
      // jPanel_ActRecursosInt.
      jPanel_ActRecursosInt = new JPanel();
      jPanel_ActRecursosInt.setLayout(null);
      // 278 pixels high: the scroll pane starts at y 36 and is 225 tall, ending at 261, leaving 17
      // pixels below it.
      jPanel_ActRecursosInt.setBounds(new Rectangle(15, 50, fmeApp.width-60, 278));
      jPanel_ActRecursosInt.setBorder(fmeComum.blocoBorder);
      jPanel_ActRecursosInt.add(jLabel_ActRecursosInt, null);
      jPanel_ActRecursosInt.add(jButton_ActRecursosIntCopy, null);
      jPanel_ActRecursosInt.add(jButton_ActRecursosIntUp, null);
      jPanel_ActRecursosInt.add(jButton_ActRecursosIntAdd, null);
      jPanel_ActRecursosInt.add(jButton_ActRecursosIntIns, null);
      jPanel_ActRecursosInt.add(jButton_ActRecursosIntDel, null);
      jPanel_ActRecursosInt.add(getJScrollPane_ActRecursosInt(), null);
    }
    return jPanel_ActRecursosInt;
  }

  public JScrollPane getJScrollPane_ActRecursosInt() {
    if (jScrollPane_ActRecursosInt == null) {
      jScrollPane_ActRecursosInt = new JScrollPane();
      // Bounds must be set before the viewport view, because the table constructor reads this
      // scroll pane's width, fmeApp.width - 90.
      jScrollPane_ActRecursosInt.setBounds(new Rectangle(16, 36, fmeApp.width-90, 225));
      jScrollPane_ActRecursosInt.setViewportView(getJTable_ActRecursosInt());
      // Both scroll bars are always shown; with auto-resize off below, columns keep their widths
      // and the horizontal bar scrolls across them.
      jScrollPane_ActRecursosInt.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
      jScrollPane_ActRecursosInt.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    }
    return jScrollPane_ActRecursosInt;
  }

  public JTable getJTable_ActRecursosInt() {
    if (jTable_ActRecursosInt == null) {
      // The scroll pane must already exist with its bounds set, which
      // getJScrollPane_ActRecursosInt guarantees by calling here only after setBounds.
      jTable_ActRecursosInt = new JTable_Tip(40, jScrollPane_ActRecursosInt.getWidth());
      jTable_ActRecursosInt.setFont(fmeComum.letra);
      jTable_ActRecursosInt.setRowHeight(18);
      jTable_ActRecursosInt.setName("RecursosInt");
      jTable_ActRecursosInt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_ActRecursosInt.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // Places the Excel button on the internal panel at x 397, y 11, just left of the Copy button
      // at 437.
      jTable_ActRecursosInt.addExcelButton(jPanel_ActRecursosInt, 397, 11, 14);
    }
    return jTable_ActRecursosInt;
  }

  void jButton_ActRecursosIntCopy_mouseClicked(MouseEvent e)
  {
    // The frame keeps no row state, so the data object decides which row each button acts on.
    CBData_ActRecursosInt.on_copy_row();
  }

  void jButton_ActRecursosIntUp_mouseClicked(MouseEvent e)
  {
    CBData_ActRecursosInt.on_up_row();
  }

  void jButton_ActRecursosIntAdd_mouseClicked(MouseEvent e)
  {
    CBData_ActRecursosInt.on_add_row();
  }

  void jButton_ActRecursosIntDel_mouseClicked(MouseEvent e)
  {
    // Delete and insert go straight to the data object with no del_ins_ok check.
    CBData_ActRecursosInt.on_del_row();
  }

  void jButton_ActRecursosIntIns_mouseClicked(MouseEvent e)
  {
    CBData_ActRecursosInt.on_ins_row();
  }

  /**
   * Same construction and order as the internal panel; only the labels, listeners and vertical
   * position differ.
   */
  private JPanel getJPanel_ActRecursosExt() {
    if (jPanel_ActRecursosExt == null) {
      jLabel_ActRecursosExt = new JLabel();
      jLabel_ActRecursosExt.setBounds(new Rectangle(12, 10, 372, 18));
      jLabel_ActRecursosExt.setText("Pessoal técnico das entidades externas");
      jLabel_ActRecursosExt.setFont(fmeComum.letra_bold);

      jButton_ActRecursosExtCopy = new JButton(fmeComum.copiarLinha);
      jButton_ActRecursosExtCopy.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosExtCopy_mouseAdapter(this));
      jButton_ActRecursosExtCopy.setToolTipText("Copiar Linha");
      jButton_ActRecursosExtCopy.setBounds(new Rectangle(437, 11, 30, 22));

      jButton_ActRecursosExtUp = new JButton(fmeComum.subirLinha);
      jButton_ActRecursosExtUp.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosExtUp_mouseAdapter(this));
      jButton_ActRecursosExtUp.setToolTipText("Trocar Linhas");
      jButton_ActRecursosExtUp.setBounds(new Rectangle(477, 11, 30, 22));

      jButton_ActRecursosExtAdd = new JButton(fmeComum.novaLinha);
      jButton_ActRecursosExtAdd.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosExtAdd_mouseAdapter(this));
      jButton_ActRecursosExtAdd.setToolTipText("Nova Linha");
      jButton_ActRecursosExtAdd.setBounds(new Rectangle(517, 11, 30, 22));

      jButton_ActRecursosExtIns = new JButton(fmeComum.inserirLinha);
      jButton_ActRecursosExtIns.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosExtIns_mouseAdapter(this));
      jButton_ActRecursosExtIns.setToolTipText("Inserir Linha");
      jButton_ActRecursosExtIns.setBounds(new Rectangle(557, 11, 30, 22));

      jButton_ActRecursosExtDel = new JButton(fmeComum.apagarLinha);
      jButton_ActRecursosExtDel.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosExtDel_mouseAdapter(this));
      jButton_ActRecursosExtDel.setToolTipText("Apagar Linha");
      jButton_ActRecursosExtDel.setBounds(new Rectangle(597, 11, 30, 22));

      jPanel_ActRecursosExt = new JPanel();
      jPanel_ActRecursosExt.setLayout(null);
      // Placed at y 338, which is the internal panel's 50 + 278 plus a 10-pixel gap.
      jPanel_ActRecursosExt.setBounds(new Rectangle(15, 338, fmeApp.width-60, 278));
      jPanel_ActRecursosExt.setBorder(fmeComum.blocoBorder);
      jPanel_ActRecursosExt.add(jLabel_ActRecursosExt, null);
      jPanel_ActRecursosExt.add(jButton_ActRecursosExtCopy, null);
      jPanel_ActRecursosExt.add(jButton_ActRecursosExtUp, null);
      jPanel_ActRecursosExt.add(jButton_ActRecursosExtAdd, null);
      jPanel_ActRecursosExt.add(jButton_ActRecursosExtIns, null);
      jPanel_ActRecursosExt.add(jButton_ActRecursosExtDel, null);
      jPanel_ActRecursosExt.add(getJScrollPane_ActRecursosExt(), null);
    }
    return jPanel_ActRecursosExt;
  }

  public JScrollPane getJScrollPane_ActRecursosExt() {
    if (jScrollPane_ActRecursosExt == null) {
      jScrollPane_ActRecursosExt = new JScrollPane();
      // Same order rule as the internal scroll pane: bounds first, because the external table
      // reads this width.
      jScrollPane_ActRecursosExt.setBounds(new Rectangle(16, 36, fmeApp.width-90, 225));
      jScrollPane_ActRecursosExt.setViewportView(getJTable_ActRecursosExt());
      jScrollPane_ActRecursosExt.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
      jScrollPane_ActRecursosExt.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    }
    return jScrollPane_ActRecursosExt;
  }

  public JTable getJTable_ActRecursosExt() {
    if (jTable_ActRecursosExt == null) {
      // The scroll pane must already exist with its bounds set, which
      // getJScrollPane_ActRecursosExt guarantees.
      jTable_ActRecursosExt = new JTable_Tip(40, jScrollPane_ActRecursosExt.getWidth());
      jTable_ActRecursosExt.setFont(fmeComum.letra);
      jTable_ActRecursosExt.setRowHeight(18);
      jTable_ActRecursosExt.setName("RecursosExt");
      jTable_ActRecursosExt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_ActRecursosExt.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // Needs jPanel_ActRecursosExt already assigned, which getJPanel_ActRecursosExt ensures by
      // creating it before its scroll pane.
      jTable_ActRecursosExt.addExcelButton(jPanel_ActRecursosExt, 397, 11, 14);
    }
    return jTable_ActRecursosExt;
  }

  void jButton_ActRecursosExtCopy_mouseClicked(MouseEvent e)
  {
    CBData_ActRecursosExt.on_copy_row();
  }

  void jButton_ActRecursosExtUp_mouseClicked(MouseEvent e)
  {
    CBData_ActRecursosExt.on_up_row();
  }

  void jButton_ActRecursosExtAdd_mouseClicked(MouseEvent e)
  {
    CBData_ActRecursosExt.on_add_row();
  }

  void jButton_ActRecursosExtDel_mouseClicked(MouseEvent e)
  {
    CBData_ActRecursosExt.on_del_row();
  }

  void jButton_ActRecursosExtIns_mouseClicked(MouseEvent e)
  {
    CBData_ActRecursosExt.on_ins_row();
  }

  public void print_page()
  {
    String header = fmeApp.Paginas.getCaption(tag);

    print_handler = new CHPrint(this);
    print_handler.start();
    // Both panels are fmeApp.width - 60 wide, so the internal one stands for the page; for example
    // a width of 950 gives a 890-pixel panel and w_imp = (int)934.5 = 934.
    int w_imp = (int)(1.05*jPanel_ActRecursosInt.getWidth());
    print_handler.scaleToWidth(w_imp);
    print_handler.margem_y = 50;
    // With n_tab "Tab 2" the header becomes the caption's title followed by " - Tab 2"; with an
    // empty n_tab nothing is appended.
    print_handler.header = _lib.get_titulo(header)+(n_tab.length()>0?" - "+n_tab:"");
    print_handler.footer_medida = fmeComum.title;
    print_handler.footer_pag = _lib.get_pagina(header);
    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    print_handler.print_page();
  }

  public int print(Graphics g, PageFormat pf, int pi) {
    // Passes graphics, format and page index straight to the handler built in print_page and
    // returns its result unchanged.
    return print_handler.print(g, pf, pi);
  }

  public void clear_page() {
    // Both tables are cleared on every call, in any context.
    CBData_ActRecursosInt.Clear();
    CBData_ActRecursosExt.Clear();
  }

  public CHValid_Grp validar_pg() {
    // The group is titled with the page caption; the internal table's results are added first,
    // then the external table's.
    CHValid_Grp vr_grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
    vr_grp.add_grp(CBData_ActRecursosInt.validar(null));
    vr_grp.add_grp(CBData_ActRecursosExt.validar(null));
    return vr_grp;
  }
}
